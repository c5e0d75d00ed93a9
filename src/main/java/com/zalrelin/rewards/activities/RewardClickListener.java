/*
 * Click handler for a redeem form that checks the entered text and the user's coins before asking
 * Rewards to redeem. The email type must also match rewards.emailPattern and redeems with the
 * value given at construction, while text and number types redeem with the id of the reward at
 * rewards.selectedPosition. Any other type does nothing on click.
 */
package com.zalrelin.rewards.activities;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.RewardResponse;

public final class RewardClickListener implements View.OnClickListener {
    public final Rewards rewards;
    public final EditText input;
    public final String type;
    public final int requiredCoins;
    public final String value;

    @Override
    public final void onClick(View v) {
        // The emptiness test uses the trimmed text, so whitespace-only input counts as empty.
        if (input.getText().toString().trim().isEmpty()) {
            Toast.makeText(rewards.context, "Please Enter Detail", Toast.LENGTH_SHORT).show();
        } else if (type.equals("email")) {
            if (input.getText().toString().trim().matches(rewards.emailPattern)) {
                // The check is inclusive: with 500 coins and requiredCoins 500 the redeem goes
                // ahead, while 499 shows the not-enough-coin alert.
                if (rewards.prefManager.getCoins() >= requiredCoins) {
                    rewards.redeem(input.getText().toString().trim(), value);
                } else {
                    rewards.showAlert(rewards.getString(R.string.not_enough_coin), "error");
                }
            } else {
                Toast.makeText(rewards.context, rewards.getString(R.string.enter_valid_email), Toast.LENGTH_SHORT).show();
            }
        } else if (type.equals("text") || type.equals("number")) {
            if (rewards.prefManager.getCoins() >= requiredCoins) {
                // No format is checked on this branch, and the id comes from the list entry at
                // selectedPosition rather than from value.
                rewards.redeem(input.getText().toString().trim(),
                        ((RewardResponse.Data) rewards.rewardList.get(rewards.selectedPosition)).getId());
            } else {
                rewards.showAlert(rewards.getString(R.string.not_enough_coin), "error");
            }
        }
    }

    public RewardClickListener(Rewards rewards, EditText input, String type, int requiredCoins, String value) {
        this.rewards = rewards;
        this.input = input;
        this.type = type;
        this.requiredCoins = requiredCoins;
        this.value = value;
    }
}
