/*
 * Checks the notification, refer bonus, invite, FAQ and about screens with Robolectric, with a
 * BackendServer started and Ann signed in before each test and stopped after it. Tests seed server
 * lists, App.session, App.settings or App.config before opening a screen. They then assert views,
 * dialogs and the server's user records, calling TestSupport.idle after actions that send
 * requests. Referral tests add Bob as a second account so the bonus on both sides and the referrer
 * link can be checked.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.open;
import static com.zalrelin.rewards.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.account.InviteActivity;
import com.zalrelin.rewards.account.NotificationActivity;
import com.zalrelin.rewards.account.Profile;
import com.zalrelin.rewards.account.ReferBonusActivity;
import com.zalrelin.rewards.activities.AboutusActivity;
import com.zalrelin.rewards.activities.FaqActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.Map;

/** Notifications, refer bonus, invite, FAQ and about screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /**
     * Server whose notifications list and users are seeded or queried by the tests.
     */
    private BackendServer server;
    /**
     * Ann's account, whose balance, referral fields and notificationsRead flag are asserted.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    // ---- notifications ----

    @Test
    public void notificationsListAndMarkRead() {
        // An unread count of 2 is put in the session. Opening the list must mark the server's
        // notifications read and reset the count to 0.
        App.session.putInt("noti", 2);
        NotificationActivity a = open(NotificationActivity.class, null);
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());
        assertEquals(1, a.binding.recyclerView.getChildCount());
        assertEquals("Welcome", text(a.binding.recyclerView.getChildAt(0), R.id.tvTitle));
        assertTrue(user.notificationsRead);
        assertEquals(0, App.session.getInt("noti"));
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void notificationsAdRowEveryInterval() {
        // Adds five copies titled News 2 to News 6, making six notifications in all.
        for (int i = 2; i <= 6; i++) {
            Map<String, Object> n = new LinkedHashMap<>(server.notifications.get(0));
            n.put("title", "News " + i);
            server.notifications.add(n);
        }
        // With an ad interval of 3, the list grows from 6 to 8. Indices 0 to 2 and 4 to 6 are
        // notifications of view type 0, and indices 3 and 7 are ad rows of type 3.
        App.settings.putInt("native_ad_interval", 3);
        App.settings.putString("native_ad_type", "fb");
        NotificationActivity a = open(NotificationActivity.class, null);
        assertEquals(8, a.notifications.size());
        assertEquals(3, a.notifications.get(3).viewType);
        assertEquals(3, a.notifications.get(7).viewType);
        assertEquals(0, a.notifications.get(4).viewType);
    }

    @Test
    public void notificationsEmpty() {
        // With no notifications, the empty layout shows and the list is hidden.
        server.notifications.clear();
        NotificationActivity a = open(NotificationActivity.class, null);
        assertEquals(View.VISIBLE, a.binding.emptyLayout.getVisibility());
        assertEquals(View.GONE, a.binding.recyclerView.getVisibility());
    }

    // ---- refer bonus ----

    @Test
    public void referralCodeAppliedOnce() {
        // Bob is a second account whose code Ann applies. Success pays Ann 50 and Bob 100 and
        // records Bob as her referrer.
        BackendServer.User bob = server.addUser("Bob", "bob@example.com", "secret2");
        ReferBonusActivity a = open(ReferBonusActivity.class, null);
        a.binding.referralCodeInput.setText(bob.referralCode);
        a.binding.verifyButton.performClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, a.binding.verifiedLayout.getVisibility());
        assertTrue(a.bonusDialog.isShowing());
        assertEquals(50, user.balance);
        assertEquals(100, bob.balance);
        assertEquals(bob.id, user.referredBy);

        a.bonusDialog.findViewById(R.id.dialogButton).performClick();
        assertFalse(a.bonusDialog.isShowing());
        // The button is enabled by hand so the second attempt reaches the server. It is refused as
        // already applied, and the balance stays at 50.
        a.binding.verifyButton.setEnabled(true);
        a.binding.verifyButton.performClick();
        TestSupport.idle();
        assertEquals("A referral code was already applied", ((TextView) a.bonusDialog.findViewById(R.id.dialogMessage)).getText().toString());
        assertEquals(50, user.balance);

        // After logging out and signing in as Cy, the entry form shows again, so the verified
        // state follows the signed-in account.
        Profile p = open(Profile.class, null);
        p.binding.logoutButton.performClick();
        p.alertBinding.secondaryButton.performClick();
        TestSupport.signIn("Cy", "cy@example.com", "secret3");
        a = open(ReferBonusActivity.class, null);
        assertEquals(View.VISIBLE, a.binding.verifyLayout.getVisibility());
        assertEquals(View.GONE, a.binding.verifiedLayout.getVisibility());
    }

    @Test
    public void referralCodeWithOtp() {
        BackendServer.User bob = server.addUser("Bob", "bob@example.com", "secret2");
        ReferBonusActivity a = open(ReferBonusActivity.class, null);
        // The second entry path, referInput with submitButton, first sends an OTP. The code field
        // locks and the OTP field appears.
        a.binding.referInput.setText(bob.referralCode);
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertTrue(a.otpSent);
        assertEquals(View.VISIBLE, a.binding.otpLayout.getVisibility());
        assertFalse(a.binding.referInput.isEnabled());
        // A wrong OTP is refused with its message. The code from server.referOtpFor verifies and
        // pays 50.
        a.binding.otpInput.setText("bad");
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertEquals("Wrong OTP", ((TextView) a.bonusDialog.findViewById(R.id.dialogMessage)).getText().toString());
        a.binding.otpInput.setText(server.referOtpFor(user.id));
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertEquals(View.VISIBLE, a.binding.verifiedLayout.getVisibility());
        assertEquals(50, user.balance);
    }

    @Test
    public void referralCodeFromExtraAppliedSilently() {
        BackendServer.User bob = server.addUser("Bob", "bob@example.com", "secret2");
        // A code passed as the code extra is applied on open, showing the verified layout with no
        // dialog.
        ReferBonusActivity a = open(ReferBonusActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("code", bob.referralCode));
        assertEquals(View.VISIBLE, a.binding.verifiedLayout.getVisibility());
        assertFalse(a.bonusDialog.isShowing());
        assertEquals(50, user.balance);
    }

    @Test
    public void referralCodeInvalidOrOwnRefused() {
        ReferBonusActivity a = open(ReferBonusActivity.class, null);
        // An unknown code and Ann's own code are both refused with their own messages. The form
        // stays shown, the balance stays 0 and no referrer is set.
        a.binding.referralCodeInput.setText("NOPE");
        a.binding.verifyButton.performClick();
        TestSupport.idle();
        assertEquals("Invalid referral code", ((TextView) a.bonusDialog.findViewById(R.id.dialogMessage)).getText().toString());
        a.binding.referralCodeInput.setText(user.referralCode);
        a.binding.verifyButton.performClick();
        TestSupport.idle();
        assertEquals("You can't use your own referral code", ((TextView) a.bonusDialog.findViewById(R.id.dialogMessage)).getText().toString());
        assertEquals(View.VISIBLE, a.binding.verifyLayout.getVisibility());
        assertEquals(0, user.balance);
        assertNull(user.referredBy);
    }

    // ---- invite ----

    @Test
    public void inviteShowsSharesAndCopiesCode() {
        InviteActivity a = open(InviteActivity.class, null);
        // The screen shows Ann's own code. Copy puts it on the clipboard, and share starts an
        // intent whose wrapped EXTRA_INTENT text contains it.
        assertEquals(user.referralCode, a.binding.codeText.getText().toString());
        a.binding.howButton.performClick();
        // The how and FAQ buttons both open the FAQ with type invite.
        assertEquals("invite", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        a.binding.copyButton.performClick();
        ClipboardManager clipboard = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(user.referralCode, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        a.binding.shareButton.performClick();
        Intent share = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(user.referralCode));
        a.binding.faqButton.performClick();
        assertEquals("invite", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    // ---- FAQ, about ----

    @Test
    public void faqForTypeAndEmpty() {
        // Type redeem yields one entry whose answer mentions redeem, and an unknown type shows the
        // empty layout.
        FaqActivity a = open(FaqActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("type", "redeem"));
        assertEquals(1, a.binding.recyclerView.getChildCount());
        assertTrue(text(a.binding.recyclerView.getChildAt(0), R.id.answer).contains("redeem"));
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
        FaqActivity empty = open(FaqActivity.class, new Intent(Intent.ACTION_MAIN).putExtra("type", "unknown"));
        assertEquals(View.VISIBLE, empty.binding.emptyLayout.getVisibility());
    }

    @Test
    public void aboutOpensConfiguredPages() {
        // The URLs are put into App.config before opening, and each button starts an intent with
        // its URL as data.
        App.config.putString("about_url", "https://example.org/about");
        App.config.putString("privacy_url", "https://example.org/privacy");
        App.config.putString("terms_url", "https://example.org/terms");
        AboutusActivity a = open(AboutusActivity.class, null);
        a.binding.aboutButton.performClick();
        assertEquals("https://example.org/about", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.privacyButton.performClick();
        assertEquals("https://example.org/privacy", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.termsButton.performClick();
        assertEquals("https://example.org/terms", shadowOf(a).getNextStartedActivity().getDataString());
        // external_link is set after the screen opened and still reaches the button, so it is read
        // when clicked.
        App.config.putString("external_link", "https://example.org/more");
        a.binding.externalButton.performClick();
        assertEquals("https://example.org/more", shadowOf(a).getNextStartedActivity().getDataString());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }
}
