/*
 * Builds the home screen. It applies the saved language before inflating views, creates the shared
 * dialogs, starts the ad SDKs and wires every home and drawer button. Most buttons get listener
 * objects that take this activity, and a few get inline lambdas. It also requests the slider
 * banners, the optional popup banner and an in-app review flow. Helpers such as
 * OfferwallShowRunnable read its public fields, such as loadingDialog, adsConfig and context, so
 * these fields are shared state and must be set in onCreate before any click or callback. onResume
 * refreshes the balance from the session at once and again after the user profile is fetched.
 */
package com.zalrelin.rewards.activities;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AlertDialog;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.ApiResponse;
import com.zalrelin.rewards.account.AccountClickListener;
import com.zalrelin.rewards.account.ActionClickListener2;
import com.zalrelin.rewards.account.ActionClickListener3;
import com.zalrelin.rewards.account.ActivityClickListener;
import com.zalrelin.rewards.account.ClickDispatcher;
import com.zalrelin.rewards.account.ClipboardClickListener;
import com.zalrelin.rewards.account.DialogDismissClickListener;
import com.zalrelin.rewards.account.DispatchClickListener;
import com.zalrelin.rewards.account.FaqNavigationClickListener;
import com.zalrelin.rewards.account.FinishClickListener;
import com.zalrelin.rewards.account.LinkClickListener;
import com.zalrelin.rewards.account.MenuClickListener;
import com.zalrelin.rewards.account.MultiClickListener;
import com.zalrelin.rewards.account.NavClickListener;
import com.zalrelin.rewards.account.OptionClickListener;
import com.zalrelin.rewards.account.SettingsClickListener;
import com.zalrelin.rewards.account.SupportClickListener;
import com.zalrelin.rewards.ads.AdController;
import com.zalrelin.rewards.databinding.ActivityMainBinding;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.databinding.HomeBinding;
import com.zalrelin.rewards.databinding.ImagePairBinding;
import com.zalrelin.rewards.extra.AdSdkInitializer;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;
import com.zalrelin.rewards.utils.CommonUtils;
import com.zalrelin.rewards.utils.SessionManager;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home: balance, banners, daily bonus, drawer, language and the ways to every other screen.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * activity and context both hold this same instance; helpers read it under either name, so
     * both are set first in onCreate.
     */
    public MainActivity activity;
    public MainActivity context;
    public ActivityMainBinding binding;
    public SessionManager session;
    public SessionManager preferences;
    public AlertDialogBinding alertBinding;
    public AlertDialog alertDialog;
    /** The popup banner; BackClickListener 2 closes it under its other name, dialog. */
    public AlertDialog bannerDialog;
    public AlertDialog dialog;
    public AlertDialog languageDialog;
    public AlertDialog loadingDialog;
    public com.ads.androidsdk.sdk.format.i adsConfig;
    public AdController adController;
    public com.google.android.play.core.review.ReviewManager reviewManager;
    /**
     * Starts true on each creation, and claimDaily refuses with a toast while it is false; this
     * class only reads it.
     */
    public boolean claimAvailable = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = this;
        session = App.session;
        // session and preferences are the same App.session object under two names, so a write
        // through one is seen through the other.
        preferences = session;
        // Applied before inflation so strings resolved while building the layout already use the
        // language; the stored value must be non-null because applyLanguage calls isEmpty on it.
        applyLanguage(preferences.getString("SELECTED_LANGUAGE"));
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        alertBinding = AlertDialogBinding.inflate(getLayoutInflater());
        alertDialog = CommonUtils.createDialog(this, alertBinding);
        alertBinding.primaryButton.setText(getString(R.string.h6_close));
        // OfferwallShowRunnable dismisses this dialog, so it must exist before the offer wall step
        // runs.
        loadingDialog = CommonUtils.createLoadingDialog(this);
        adsConfig = new com.ads.androidsdk.sdk.format.i(this);
        // All four SDK ids are assigned from App.adConfig before initialize is called.
        AdSdkInitializer ads = new AdSdkInitializer(this);
        ads.admobAppId = App.adConfig.getString("admob_app_id");
        ads.startAppId = App.adConfig.getString("startapp_app_id");
        ads.appLovinKey = App.adConfig.getString("applovin_sdk_key");
        ads.unityGameId = App.adConfig.getString("unity_game_id");
        ads.initialize();
        adController = new AdController(this);

        // The banner layout is inflated with no parent and wrapped by hand in an ImagePairBinding
        // built from its two image views; that binding is handed to BannerCallback.
        View bannerView = getLayoutInflater().inflate(R.layout.dialog_banner, null);
        ImagePairBinding bannerBinding = new ImagePairBinding((LinearLayout) bannerView,
                (ImageView) bannerView.findViewById(R.id.leftImage), (ImageView) bannerView.findViewById(R.id.rightImage));
        bannerDialog = new AlertDialog.Builder(this).setView(bannerView).create();
        // dialog and bannerDialog name one object, so showing or dismissing through either affects
        // the same popup.
        dialog = bannerDialog;

        View languageView = getLayoutInflater().inflate(R.layout.dialog_language, null);
        languageDialog = new AlertDialog.Builder(this).setView(languageView).create();
        languageView.findViewById(R.id.spanishButton).setOnClickListener(new DispatchClickListener(this, 1));
        languageView.findViewById(R.id.englishButton).setOnClickListener(new FaqNavigationClickListener(this, 2));
        languageView.findViewById(R.id.hindiButton).setOnClickListener(new DialogDismissClickListener(this, 2));
        languageView.findViewById(R.id.closeButton).setOnClickListener(new SettingsClickListener(this, 2));

        HomeBinding home = binding.content;
        home.menuButton.setOnClickListener(new OptionClickListener(this, 2));
        home.profileImage.setOnClickListener(new ProfileClickListener(this));
        home.notificationButton.setOnClickListener(new AccountClickListener(this, 2));
        home.claimButton.setOnClickListener(v -> claimDaily());
        home.announcementButton.setOnClickListener(new MultiClickListener(this, 1));
        home.rewardsButton.setOnClickListener(new ActionClickListener2(this, 2));
        home.offerwallButton.setOnClickListener(new ClickDispatcher(this, 2));
        home.dailyOfferButton.setOnClickListener(v -> startActivity(new Intent(this, DailyOffer.class)));
        home.quizButton.setOnClickListener(v -> startActivity(new Intent(this, MathQuiz.class)));
        home.offerwallsButton.setOnClickListener(v -> startActivity(new Intent(this, OfferwallActivity.class)));
        home.spinButton.setOnClickListener(v -> startActivity(new Intent(this, SpinActivity.class)));
        home.scratchButton.setOnClickListener(v -> startActivity(new Intent(this, ScratchActivity.class)));
        home.videoButton.setOnClickListener(v -> startActivity(new Intent(this, VideoActivity.class)));
        home.articleButton.setOnClickListener(v -> startActivity(new Intent(this, ArticleActivity.class)));
        // adController gets the home root view here, and onResume asks it for a new ad on every
        // return.
        adController.showAdInView(home.rootView);
        binding.drawerProfile.setOnClickListener(new NavClickListener(this, 2));
        binding.drawerLanguage.setOnClickListener(new ActivityClickListener(this, 1));
        binding.drawerHistory.setOnClickListener(new FinishClickListener(this, 2));
        binding.drawerInvite.setOnClickListener(new MenuClickListener(this, 2));
        binding.drawerReferBonus.setOnClickListener(new LinkClickListener(this, 2));
        binding.drawerFaq.setOnClickListener(new ActionClickListener3(this, 2));
        binding.drawerSupport.setOnClickListener(new ClipboardClickListener(this, 2));
        binding.drawerAbout.setOnClickListener(new SupportClickListener(this, 2));

        ApiService api = RetrofitClient.getClient(this).create(ApiService.class);
        api.getBanners().enqueue(new SliderCallback(this, home.slider));
        // The popup banner is fetched when the ENABLE_Banner flag is true or missing, since true
        // is the default.
        if (session.getBoolean("ENABLE_Banner", true)) {
            api.getPopupBanner().enqueue(new BannerCallback(this, bannerBinding));
        }
        // Requested on every onCreate, including the one that follows recreate after a language
        // change.
        reviewManager = new com.google.android.play.core.review.ReviewManager(this);
        reviewManager.requestReviewFlow().addOnCompleteListener(new ReviewFlowListener(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored balance is shown at once so the screen is not stale while getUser runs, then
        // shown again after a successful reply.
        showBalance();
        adController.requestAd();
        // Only a "201" reply replaces the session data; error replies and failures keep the last
        // saved values and show nothing.
        RetrofitClient.getClient(this).create(ApiService.class).getUser().enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful() && response.body() != null && "201".equals(response.body().getCode())) {
                    session.saveAll(response.body().getData());
                    showBalance();
                }
            }

            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
            }
        });
    }

    void showBalance() {
        binding.content.balanceText.setText(getString(R.string.h6_coins, session.getBalance()));
    }

    /** Daily bonus; MainActivityCallback keeps the new balance. */
    private void claimDaily() {
        // A false flag stops the claim locally, before any network call.
        if (!claimAvailable) {
            Toast.makeText(context, getString(R.string.h6_already_claimed), Toast.LENGTH_SHORT).show();
            return;
        }
        RetrofitClient.getClient(this).create(ApiService.class)
                .claimTask(CommonUtils.build_normal_request("daily", 0, 0)).enqueue(new MainActivityCallback(this));
    }

    /** The drawer's language entry: offers the languages. */
    public void openMenu() {
        languageDialog.show();
    }

    /** Keeps the chosen language and shows the screen again in it. */
    public void setLanguage(String language) {
        // The choice is stored before recreate so the new onCreate reads it back and applies it to
        // the new instance.
        preferences.putString("SELECTED_LANGUAGE", language);
        applyLanguage(language);
        recreate();
    }

    private void applyLanguage(String language) {
        // An empty value means no language was chosen, so the device language stays in effect.
        if (language.isEmpty()) {
            return;
        }
        // Both the JVM default locale and the resource configuration are changed, so later
        // formatting and getString calls use the chosen language.
        Locale locale = new Locale(language);
        Locale.setDefault(locale);
        Configuration config = getResources().getConfiguration();
        config.setLocale(locale);
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }
}
