/*
 * Inflates the redeem dialog layout without a parent and resolves a title and a coin text, an
 * input field, and redeem and close buttons once into final fields. The binding sets no text or
 * listener of its own.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import com.zalrelin.rewards.R;

/**
 * View binding for dialog_redeem: the redeem form of one reward.
 */
public final class DialogRedeemBinding {
    private final View rootView;
    public final TextView title;
    public final TextView coins;
    public final EditText input;
    public final Button redeemButton;
    public final Button closeButton;

    private DialogRedeemBinding(View root) {
        rootView = root;
        // Field names drop the redeem_ prefix of the ids: title reads redeem_name, coins reads
        // redeem_coins, and input reads redeem_input.
        title = root.findViewById(R.id.redeem_name);
        coins = root.findViewById(R.id.redeem_coins);
        input = root.findViewById(R.id.redeem_input);
        redeemButton = root.findViewById(R.id.redeem_button);
        closeButton = root.findViewById(R.id.redeem_close);
    }

    public static DialogRedeemBinding inflate(LayoutInflater inflater) {
        return new DialogRedeemBinding(inflater.inflate(R.layout.dialog_redeem, null, false));
    }

    public View getRoot() {
        return rootView;
    }
}
