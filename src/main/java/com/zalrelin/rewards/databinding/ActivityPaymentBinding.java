/*
 * Inflates the payment layout detached from any parent and resolves, once, the back and faq icons,
 * three texts for a package's title, coins and amount, and three payment buttons. The hosting
 * screen shows getRoot and fills or wires these final fields, since the binding sets nothing
 * itself.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.zalrelin.rewards.R;

/**
 * View binding for activity_payment: the package and the ways to pay for it.
 */
public final class ActivityPaymentBinding {
    private final View rootView;
    public final ImageView back;
    public final ImageView faq;
    public final TextView packageTitle;
    /**
     * Field names differ from the layout ids: coins reads package_coins, amount reads
     * package_amount, and the three buttons read pay_upi, pay_play and pay_transfer, so renaming
     * either side needs the other changed too.
     */
    public final TextView coins;
    public final TextView amount;
    public final Button upiButton;
    public final Button playButton;
    public final Button transferButton;

    private ActivityPaymentBinding(View root) {
        rootView = root;
        back = root.findViewById(R.id.back);
        faq = root.findViewById(R.id.faq);
        packageTitle = root.findViewById(R.id.package_title);
        coins = root.findViewById(R.id.package_coins);
        amount = root.findViewById(R.id.package_amount);
        upiButton = root.findViewById(R.id.pay_upi);
        playButton = root.findViewById(R.id.pay_play);
        transferButton = root.findViewById(R.id.pay_transfer);
    }

    public static ActivityPaymentBinding inflate(LayoutInflater inflater) {
        return new ActivityPaymentBinding(inflater.inflate(R.layout.activity_payment, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
