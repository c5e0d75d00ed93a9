/*
 * Builds the promotion form for the type extra, which defaults to "web". It reads the maximum
 * count and the coins per count from App.config and shows the session balance. The cost text
 * updates live as count × coins per count. The progress, message and created dialogs are all
 * prepared in onCreate. The submit listener and CreatePromoCallback later reach the same public
 * fields, so onCreate must have run before either touches them.
 */
package com.zalrelin.rewards.promo;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.account.DialogDismissClickListener;
import com.zalrelin.rewards.account.DispatchClickListener;
import com.zalrelin.rewards.account.FaqNavigationClickListener;
import com.zalrelin.rewards.account.NavigationClickListener2;
import com.zalrelin.rewards.account.PromoSubmitClickListener;
import com.zalrelin.rewards.databinding.ActivityCreatePromoBinding;
import com.zalrelin.rewards.databinding.DialogPromoDoneBinding;
import com.zalrelin.rewards.databinding.LayoutMessageDialogBinding;
import com.zalrelin.rewards.utils.SessionManager;

/**
 * The promotion form for the "type" extra ("web" or "video"). PromoSubmitClickListener checks it
 * against the configured maximum count and coins per count, and CreatePromoCallback takes the answer.
 */
public class CreatePromo extends AppCompatActivity {
    public CreatePromo activity;
    public ActivityCreatePromoBinding binding;
    public SessionManager session;
    public String type;
    public EditText countInput;
    public TextView coinsText;
    public int maxCount;
    public int coinsPerCount;
    public int userCoins;
    public ProgressDialog progressDialog;
    /** Message dialog (showMessage). */
    public Dialog alertDialog;
    public LayoutMessageDialogBinding alertBinding;
    /** The promotion-created dialog. */
    public Dialog dialog;
    public DialogPromoDoneBinding doneBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        session = App.session;
        binding = ActivityCreatePromoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // A missing extra becomes "web", so type is never null for the equals check below.
        type = getIntent().getStringExtra("type") == null ? "web" : getIntent().getStringExtra("type");
        countInput = binding.countInput;
        coinsText = binding.coinsText;
        maxCount = App.config.getInt("promo_max_count");
        // Only "video" selects the video rate; any other type, "web" included, uses
        // promo_web_coin.
        coinsPerCount = App.config.getInt(type.equals("video") ? "promo_video_coin" : "promo_web_coin");
        // Fills userCoins before any submit can compare a cost against it.
        showBalance();
        countInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                long count;
                try {
                    // With coinsPerCount 5, the input " 12 " trims to 12 and shows 60.
                    count = Long.parseLong(s.toString().trim());
                } catch (NumberFormatException e) {
                    // Empty text, non-digits or a number beyond the long range all throw here and
                    // count as zero, so the cost reads "0".
                    count = 0;
                }
                // count is a long, so the product is computed in long arithmetic.
                coinsText.setText(String.valueOf(count * coinsPerCount));
            }
        });
        // Created once here and dismissed by CreatePromoCallback on both response and failure.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_wait));
        alertBinding = LayoutMessageDialogBinding.inflate(getLayoutInflater());
        alertDialog = new Dialog(this);
        alertDialog.setContentView(alertBinding.getRoot());
        alertBinding.primaryButton.setOnClickListener(new DialogDismissClickListener(this, 4));
        // The store button's text is set once; showMessage decides per message whether it is
        // visible.
        alertBinding.secondaryButton.setText(R.string.buy_coins);
        alertBinding.secondaryButton.setOnClickListener(new NavigationClickListener2(this, 2));
        doneBinding = DialogPromoDoneBinding.inflate(getLayoutInflater());
        dialog = new Dialog(this);
        dialog.setContentView(doneBinding.getRoot());
        // The created dialog's OK button gets its listener here, before CreatePromoCallback can
        // show the dialog.
        doneBinding.okButton.setOnClickListener(new DispatchClickListener(this, 4));

        binding.back.setOnClickListener(new FaqNavigationClickListener(this, 4));
        binding.submit.setOnClickListener(new PromoSubmitClickListener(this, 4));
    }

    /** Shows the balance and keeps userCoins in step with it. */
    public void showBalance() {
        // Rereads the session each time, so calling it after the callback's setBalance shows the
        // updated figure.
        userCoins = session.getCoins();
        binding.balance.setText(getString(R.string.your_coins, userCoins));
    }

    /** Shows message; kind 1 (not enough coins) also offers the coin store. */
    public void showMessage(String message, int kind) {
        alertBinding.title.setText(R.string.create_promotion);
        alertBinding.message.setText(message);
        // Only kind 1 shows the coin-store button; any other kind hides it, including the 0 that
        // CreatePromoCallback passes.
        alertBinding.secondaryButton.setVisibility(kind == 1 ? View.VISIBLE : View.GONE);
        alertDialog.show();
    }
}
