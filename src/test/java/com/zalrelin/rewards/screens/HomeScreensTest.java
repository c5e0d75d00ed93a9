/*
 * Exercises the profile and home screens through Robolectric, with a BackendServer started and Ann
 * signed in before each test. The server's config is copied into App.config before any screen
 * opens, and tearDown stops the server and restores the default locale. Screens are opened with
 * TestSupport.open, and next returns the class name of the activity a screen started, or null, for
 * comparison. tap checks that a view is shown before clicking it, and touch sends a down-move-up
 * gesture, so home tests check both what is reachable on screen and where it leads.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.next;
import static com.zalrelin.rewards.TestSupport.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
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
import com.smarteist.autoimageslider.SliderView;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.ArticleActivity;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.Games;
import com.zalrelin.rewards.activities.Leaderboard;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.MathQuiz;
import com.zalrelin.rewards.activities.RewardCategory;
import com.zalrelin.rewards.activities.ScratchActivity;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.activities.VideoActivity;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.promo.Promote;
import com.zalrelin.rewards.support.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Locale;

/** Profile and home screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Server whose users map is checked to see whether logout or delete removed the account.
     */
    private BackendServer server;
    private BackendServer.User user;
    /**
     * Default locale captured when the test instance is created, so tearDown can put it back after
     * the language test switches languages.
     */
    private final Locale locale = Locale.getDefault();

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        // Copied before any screen opens, so screens created in the test read the server's config
        // values.
        App.config.saveAll(server.config);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
        // Restores the locale captured at construction so a language chosen in one test does not
        // carry into later ones.
        Locale.setDefault(locale);
    }

    // ---- profile ----

    @Test
    public void profileShowsUserAndLogsOut() {
        Profile p = open(Profile.class);
        assertEquals("Ann", p.binding.nameText.getText().toString());
        assertEquals("ann@example.com", p.binding.emailText.getText().toString());
        // The first logout dialog is cancelled with the primary button, which keeps the session.
        // The second time, the secondary button reads yes and confirms.
        p.binding.logoutButton.performClick();
        assertTrue(p.alertDialog.isShowing());
        p.alertBinding.primaryButton.performClick();
        assertFalse(p.alertDialog.isShowing());
        assertTrue(App.session.isLoggedIn());
        p.binding.logoutButton.performClick();
        assertEquals(p.getString(R.string.yes), p.alertBinding.secondaryButton.getText().toString());
        p.alertBinding.secondaryButton.performClick();
        // Logout clears the session, resets the policy URL to about:blank, finishes the profile
        // and opens login, while the server keeps the account.
        assertFalse(App.session.isLoggedIn());
        assertEquals("about:blank", App.settings.getPolicyUrl());
        assertTrue(p.isFinishing());
        assertEquals(LoginMainActivity.class.getName(), next(p));
        assertTrue(server.users.containsKey(user.id));
    }

    @Test
    public void profileDeletesAccount() {
        Profile p = open(Profile.class);
        // In the delete dialog, secondary dismisses without deleting and primary confirms.
        p.binding.deleteButton.performClick();
        assertEquals(p.getString(R.string.delete_account_msg), p.alertBinding.message.getText().toString());
        p.alertBinding.secondaryButton.performClick();
        assertFalse(p.alertDialog.isShowing());
        assertTrue(server.users.containsKey(user.id));
        // The logout dialog is opened again and cancelled with primary, which keeps the session.
        p.binding.logoutButton.performClick();
        assertEquals(p.getString(R.string.yes), p.alertBinding.secondaryButton.getText().toString());
        p.alertBinding.primaryButton.performClick();

        // With server errors on, confirming delete only toasts try_again_later and keeps the
        // session. Errors are switched off before the delete that succeeds.
        TestSupport.serverErrors(true);
        p.binding.deleteButton.performClick();
        p.alertBinding.primaryButton.performClick();
        TestSupport.idle();
        assertEquals(p.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        assertTrue(App.session.isLoggedIn());
        TestSupport.serverErrors(false);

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
        // Each row pairs a profile button with the activity it must start.
        Object[][] links = {{p.binding.notificationsButton, NotificationActivity.class}, {p.binding.historyButton, History.class},
                {p.binding.leaderboardButton, Leaderboard.class}, {p.binding.supportButton, SupportActivity.class},
                {p.binding.faqButton, FaqActivity.class}, {p.binding.inviteButton, InviteActivity.class}};
        for (Object[] link : links) {
            ((View) link[0]).performClick();
            assertEquals(((Class<?>) link[1]).getName(), next(p));
        }
    }

    // ---- home ----

    /** Taps v as a user would, so it must be on screen. */
    private static void tap(View v) {
        assertTrue(v.isShown());
        v.performClick();
    }

    /** A finger put down on view at (fromX, y), moved to toX and lifted. */
    private static void touch(View view, float fromX, float toX, float y) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // Only DOWN uses fromX, while MOVE and UP use toX, so unequal values give a horizontal
            // swipe at height y and equal values give a tap at one point.
            MotionEvent event = MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? fromX : toX, y, 0);
            view.dispatchTouchEvent(event);
            // MotionEvent.obtain takes events from a pool, so each event is recycled once
            // dispatched.
            event.recycle();
        }
    }

    @Test
    public void homeShowsBalanceBannersAndClaimsDaily() {
        // The balance is set on the server before opening, so the home screen must show it as 40
        // coins.
        user.balance = 40;
        MainActivity m = open(MainActivity.class);
        // next returns null, so the home screen starts no activity when it opens.
        assertNull(next(m));
        assertTrue(m.binding.content.balanceText.isShown());
        assertEquals("40 coins", m.binding.content.balanceText.getText().toString());
        SliderView slider = m.binding.content.slider;
        // The slider has 4 child views. Each loop pass swipes once and taps whichever child is
        // shown, expecting Games, Promote and StoreList in that order.
        assertEquals(4, slider.getChildCount());
        for (Class<?> screen : new Class<?>[]{Games.class, Promote.class, StoreList.class}) {
            // Goes from width - 10 to 10 at mid-height, a right-to-left swipe that moves to the
            // next slide.
            touch(slider, slider.getWidth() - 10, 10, slider.getHeight() / 2f);
            for (int i = 0; i < slider.getChildCount(); i++) {
                if (slider.getChildAt(i).isShown()) tap(slider.getChildAt(i));
            }
            assertEquals(screen.getName(), next(m));
        }
        // The banner dialog is showing after launch, and the session now holds ENABLE_Banner as
        // false.
        assertTrue(m.bannerDialog.isShowing());
        assertFalse(App.session.getBoolean("ENABLE_Banner", true));
        // rightImage closes the banner. The test reshows it to check that leftImage opens
        // SpinActivity and closes the dialog too.
        m.bannerDialog.findViewById(R.id.rightImage).performClick();
        assertFalse(m.bannerDialog.isShowing());
        m.bannerDialog.show();
        m.bannerDialog.findViewById(R.id.leftImage).performClick();
        assertEquals(SpinActivity.class.getName(), next(m));
        assertFalse(m.bannerDialog.isShowing());

        // The claim adds 10 coins (40 to 50) on both the server and the screen, and clears
        // claimAvailable.
        tap(m.binding.content.claimButton);
        TestSupport.idle();
        assertEquals("10 coins", ShadowToast.getTextOfLatestToast());
        assertEquals("50 coins", m.binding.content.balanceText.getText().toString());
        assertEquals(50, user.balance);
        assertFalse(m.claimAvailable);
        // A second tap on the same screen toasts h6_already_claimed, and the balance stays at 50.
        m.binding.content.claimButton.performClick();
        assertEquals(m.getString(R.string.h6_already_claimed), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertEquals(50, user.balance);
        // A newly opened home still lets the tap through, so this time the server's daily-limit
        // message is shown. With server errors on, the tap gives try_again_later.
        m = open(MainActivity.class);
        m.binding.content.claimButton.performClick();
        TestSupport.idle();
        assertEquals("Today's limit is reached, come back tomorrow", ShadowToast.getTextOfLatestToast());
        assertEquals(50, user.balance);
        TestSupport.serverErrors(true);
        m.binding.content.claimButton.performClick();
        TestSupport.idle();
        assertEquals(m.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeDrawerAnnouncementLanguageAndOfferwall() {
        MainActivity m = open(MainActivity.class);
        // The drawer is hidden at first. Menu opens it, and a back press closes it without
        // finishing the activity.
        View drawer = m.findViewById(R.id.drawer);
        assertFalse(drawer.isShown());
        tap(m.binding.content.menuButton);
        assertTrue(drawer.isShown());
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        m.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(drawer.isShown());
        assertFalse(m.isFinishing());
        tap(m.binding.content.menuButton);
        View decor = m.getWindow().getDecorView();
        // A tap at the far right edge, outside the open drawer, closes it.
        touch(decor, decor.getWidth() - 1, decor.getWidth() - 1, decor.getHeight() / 2f);
        assertFalse(drawer.isShown());

        // The announcement dialog shows the configured welcome text with a close button that
        // dismisses it.
        tap(m.binding.content.announcementButton);
        assertTrue(m.alertDialog.isShowing());
        assertEquals("Welcome to Zalrelin Rewards", m.alertBinding.message.getText().toString());
        assertEquals(m.getString(R.string.h6_close), m.alertBinding.primaryButton.getText().toString());
        m.alertBinding.primaryButton.performClick();
        assertFalse(m.alertDialog.isShowing());

        tap(m.binding.content.menuButton);
        tap(m.binding.drawerLanguage);
        assertTrue(m.languageDialog.isShowing());
        m.languageDialog.findViewById(R.id.closeButton).performClick();
        assertFalse(m.languageDialog.isShowing());
        // Closing the language dialog keeps en. Picking Hindi stores hi, and a newly opened home
        // shows the claim label in Hindi.
        assertEquals("en", App.session.getString("SELECTED_LANGUAGE"));
        tap(m.binding.drawerLanguage);
        m.languageDialog.findViewById(R.id.hindiButton).performClick();
        assertEquals("hi", App.session.getString("SELECTED_LANGUAGE"));
        m = open(MainActivity.class);
        assertEquals("दैनिक बोनस", m.binding.content.claimButton.getText().toString());
        m.binding.content.menuButton.performClick();
        tap(m.binding.drawerLanguage);
        m.languageDialog.findViewById(R.id.englishButton).performClick();
        // English switches the activity's resource locale to en. Spanish stores es, switches the
        // locale, and a new home shows the Spanish claim label.
        assertEquals("en", m.getResources().getConfiguration().getLocales().get(0).getLanguage());
        m = open(MainActivity.class);
        m.binding.content.menuButton.performClick();
        tap(m.binding.drawerLanguage);
        m.languageDialog.findViewById(R.id.spanishButton).performClick();
        assertEquals("es", App.session.getString("SELECTED_LANGUAGE"));
        assertEquals("es", m.getResources().getConfiguration().getLocales().get(0).getLanguage());
        m = open(MainActivity.class);
        assertEquals("Bono diario", m.binding.content.claimButton.getText().toString());

        tap(m.binding.content.offerwallButton);
        assertTrue(m.loadingDialog.isShowing());
        // After 5 seconds of looper time the loading dialog is gone and the toast reports no ad.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(m.loadingDialog.isShowing());
        assertEquals("Try Again No ads Available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeLinks() {
        MainActivity m = open(MainActivity.class);
        // The order matters: menuButton, paired with null because it starts nothing, comes before
        // the drawer entries so they are shown when tap checks them.
        Object[][] links = {{m.binding.content.profileImage, Profile.class}, {m.binding.content.notificationButton, NotificationActivity.class},
                {m.binding.content.rewardsButton, RewardCategory.class}, {m.binding.content.dailyOfferButton, DailyOffer.class},
                {m.binding.content.quizButton, MathQuiz.class}, {m.binding.content.offerwallsButton, OfferwallActivity.class},
                {m.binding.content.spinButton, SpinActivity.class}, {m.binding.content.scratchButton, ScratchActivity.class},
                {m.binding.content.videoButton, VideoActivity.class}, {m.binding.content.articleButton, ArticleActivity.class},
                {m.binding.content.menuButton, null}, {m.binding.drawerProfile, Profile.class},
                {m.binding.drawerHistory, History.class}, {m.binding.drawerInvite, InviteActivity.class},
                {m.binding.drawerReferBonus, ReferBonusActivity.class}, {m.binding.drawerFaq, FaqActivity.class},
                {m.binding.drawerSupport, SupportActivity.class}, {m.binding.drawerAbout, AboutusActivity.class}};
        for (Object[] link : links) {
            tap((View) link[0]);
            assertEquals(link[1] == null ? null : ((Class<?>) link[1]).getName(), next(m));
        }
    }
}
