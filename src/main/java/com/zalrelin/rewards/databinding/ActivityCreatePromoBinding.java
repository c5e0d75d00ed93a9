/*
 * Inflates activity_create_promo and resolves the balance text, the title, link and count inputs,
 * the cost text and the submit button. Each field is final and is set once in the constructor.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_create_promo: the promotion form. title/link name the same inputs as titleInput/linkInput.
 */
public final class ActivityCreatePromoBinding {
    private final View rootView;
    public final ImageView back;
    public final TextView balance;
    public final EditText titleInput;
    public final EditText linkInput;
    /** The same inputs as titleInput and linkInput. */
    public final EditText title;
    public final EditText link;
    public final EditText countInput;
    public final TextView coinsText;
    public final Button submit;

    /**
     * The ids carry a promo_ prefix and differ from the field names, e.g. coinsText is promo_cost
     * and submit is promo_submit.
     */
    private ActivityCreatePromoBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        balance = root.findViewById(R.id.balance);
        titleInput = root.findViewById(R.id.promo_title);
        linkInput = root.findViewById(R.id.promo_link);
        // Assigned only after titleInput and linkInput are found, so both pairs hold the same
        // references.
        title = titleInput;
        link = linkInput;
        countInput = root.findViewById(R.id.promo_count);
        coinsText = root.findViewById(R.id.promo_cost);
        submit = root.findViewById(R.id.promo_submit);
    }

    /**
     * Inflated detached, with no parent.
     */
    public static ActivityCreatePromoBinding inflate(LayoutInflater inflater) {
        return new ActivityCreatePromoBinding(inflater.inflate(R.layout.activity_create_promo, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
