package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.next;
import static com.zalrelin.rewards.TestSupport.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.account.History;
import com.zalrelin.rewards.account.InviteActivity;
import com.zalrelin.rewards.account.LoginMainActivity;
import com.zalrelin.rewards.account.NotificationActivity;
import com.zalrelin.rewards.account.Profile;
import com.zalrelin.rewards.account.ReferBonusActivity;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.Leaderboard;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.MathQuiz;
import com.zalrelin.rewards.activities.RewardCategory;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.support.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** J6-J7: profile and home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    private BackendServer server;
    private BackendServer.User user;
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        App.config.saveAll(server.config);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
        Locale.setDefault(locale);
    }

    // ---- J6 profile ----

    @Test
    public void profileShowsUserAndLogsOut() {
        Profile p = open(Profile.class);
        assertEquals("Ann", p.binding.nameText.getText().toString());
        assertEquals("ann@example.com", p.binding.emailText.getText().toString());
        p.binding.logoutButton.performClick();
        assertTrue(p.alertDialog.isShowing());
        p.alertBinding.primaryButton.performClick();
        assertFalse(p.alertDialog.isShowing());
        assertTrue(App.session.isLoggedIn());
        p.binding.logoutButton.performClick();
        assertEquals(p.getString(R.string.yes), p.alertBinding.secondaryButton.getText().toString());
        p.alertBinding.secondaryButton.performClick();
        assertFalse(App.session.isLoggedIn());
        assertEquals("about:blank", App.settings.getPolicyUrl());
        assertTrue(p.isFinishing());
        assertEquals(LoginMainActivity.class.getName(), next(p));
        assertTrue(server.users.containsKey(user.id));
    }

    @Test
    public void profileDeletesAccount() {
        Profile p = open(Profile.class);
        p.binding.deleteButton.performClick();
        assertEquals(p.getString(R.string.delete_account_msg), p.alertBinding.message.getText().toString());
        p.alertBinding.secondaryButton.performClick();
        assertFalse(p.alertDialog.isShowing());
        assertTrue(server.users.containsKey(user.id));

        p.binding.deleteButton.performClick();
        p.alertBinding.primaryButton.performClick();
        TestSupport.idle();
        assertFalse(server.users.containsKey(user.id));
        assertFalse(App.session.isLoggedIn());
        assertEquals("Account deleted", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginMainActivity.class.getName(), next(p));
    }

    @Test
    public void profileLinks() {
        Profile p = open(Profile.class);
        Object[][] links = {{p.binding.notificationsButton, NotificationActivity.class}, {p.binding.historyButton, History.class},
                {p.binding.leaderboardButton, Leaderboard.class}, {p.binding.supportButton, SupportActivity.class},
                {p.binding.faqButton, FaqActivity.class}, {p.binding.inviteButton, InviteActivity.class}};
        for (Object[] link : links) {
            ((View) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(), next(p));
        }
    }

    // ---- J7 home ----

    @Test
    public void homeShowsBalanceBannersAndClaimsDaily() {
        user.balance = 40;
        server.banners.get(0).put("type", "coin");
        MainActivity m = open(MainActivity.class);
        assertNull(next(m));
        assertEquals("40 coins", m.binding.content.balanceText.getText().toString());
        assertEquals(1, m.binding.content.slider.getChildCount());
        m.binding.content.slider.getChildAt(0).performClick();
        assertEquals(StoreList.class.getName(), next(m));
        assertTrue(m.bannerDialog.isShowing());
        assertFalse(App.session.getBoolean("ENABLE_Banner", true));
        m.bannerDialog.findViewById(R.id.rightImage).performClick();
        assertFalse(m.bannerDialog.isShowing());
        m.bannerDialog.show();
        m.bannerDialog.findViewById(R.id.leftImage).performClick();
        assertEquals(StoreList.class.getName(), next(m));
        assertFalse(m.bannerDialog.isShowing());

        m.binding.content.claimButton.performClick();
        TestSupport.idle();
        assertEquals("10 coins", ShadowToast.getTextOfLatestToast());
        assertEquals(50, user.balance);
        assertEquals("50", App.session.getBalance());
        assertFalse(m.claimAvailable);
        m.binding.content.claimButton.performClick();
        assertEquals(m.getString(R.string.h6_already_claimed), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(50, user.balance);
        m = open(MainActivity.class);
        m.binding.content.claimButton.performClick();
        TestSupport.idle();
        assertEquals("Today's limit is reached, come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(50, user.balance);
    }

    @Test
    public void homeDrawerAnnouncementLanguageAndOfferwall() {
        MainActivity m = open(MainActivity.class);
        View drawer = m.findViewById(R.id.drawer);
        assertEquals(View.GONE, drawer.getVisibility());
        m.binding.content.menuButton.performClick();
        assertEquals(View.VISIBLE, drawer.getVisibility());

        m.binding.content.announcementButton.performClick();
        assertTrue(m.alertDialog.isShowing());
        assertEquals("Welcome to Zalrelin Rewards", m.alertBinding.message.getText().toString());
        m.alertBinding.primaryButton.performClick();
        assertFalse(m.alertDialog.isShowing());

        m.binding.drawerLanguage.performClick();
        assertTrue(m.languageDialog.isShowing());
        m.languageDialog.findViewById(R.id.closeButton).performClick();
        assertFalse(m.languageDialog.isShowing());
        assertEquals("en", App.session.getString("SELECTED_LANGUAGE"));
        m.binding.drawerLanguage.performClick();
        m.languageDialog.findViewById(R.id.hindiButton).performClick();
        assertEquals("hi", App.session.getString("SELECTED_LANGUAGE"));
        m = open(MainActivity.class);
        m.binding.drawerLanguage.performClick();
        m.languageDialog.findViewById(R.id.englishButton).performClick();
        assertEquals("en", m.getResources().getConfiguration().getLocales().get(0).getLanguage());
        m = open(MainActivity.class);
        m.binding.drawerLanguage.performClick();
        m.languageDialog.findViewById(R.id.spanishButton).performClick();
        assertEquals("es", App.session.getString("SELECTED_LANGUAGE"));
        assertEquals("es", m.getResources().getConfiguration().getLocales().get(0).getLanguage());

        m = open(MainActivity.class);
        m.binding.content.offerwallButton.performClick();
        assertTrue(m.loadingDialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(m.loadingDialog.isShowing());
        assertEquals("Try Again No ads Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeLinks() {
        MainActivity m = open(MainActivity.class);
        Object[][] links = {{m.binding.content.profileImage, Profile.class}, {m.binding.content.notificationButton, NotificationActivity.class},
                {m.binding.content.rewardsButton, RewardCategory.class}, {m.binding.drawerProfile, Profile.class},
                {m.binding.drawerHistory, History.class}, {m.binding.drawerInvite, InviteActivity.class},
                {m.binding.drawerReferBonus, ReferBonusActivity.class}, {m.binding.drawerFaq, FaqActivity.class},
                {m.binding.drawerSupport, SupportActivity.class}, {m.binding.drawerAbout, AboutusActivity.class},
                {m.binding.content.dailyOfferButton, DailyOffer.class}, {m.binding.content.quizButton, MathQuiz.class},
                {m.binding.content.offerwallsButton, OfferwallActivity.class}};
        for (Object[] link : links) {
            ((View) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(), next(m));
        }
    }
}
