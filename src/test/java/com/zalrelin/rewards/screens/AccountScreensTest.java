/*
 * Walks the account screens against a BackendServer that is started fresh before each test and
 * stopped after it. It covers Splash's config load and routing, the login landing's policy dialog,
 * email login, signup with its terms confirmation, and the three-step password reset. Each test
 * clicks the screen's bound views and waits with TestSupport.idle for requests to finish. It then
 * checks dialogs, toasts, the next started activity via next(), the app session, or the server's
 * users and OTPs directly. online() toggles the shadow network state, and serverErrors forces HTTP
 * errors by pointing the base URL at an unserved path.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.next;
import static com.zalrelin.rewards.TestSupport.open;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.account.ForgotPassword;
import com.zalrelin.rewards.account.FrontLogin;
import com.zalrelin.rewards.account.FrontSignup;
import com.zalrelin.rewards.account.LoginMainActivity;
import com.zalrelin.rewards.activities.MainActivity;
import com.zalrelin.rewards.activities.Splash;
import com.zalrelin.rewards.restApi.ApiConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Launch, login landing, email login, signup and password reset against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    static void online(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the shadow ConnectivityManager report no connection, which
        // these screens treat as offline. on restores a connected Wi-Fi network.
        shadowOf(cm).setActiveNetworkInfo(on ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** The page that the activity's last ACTION_VIEW opens, as the backend stand-in serves it. */
    static String page(Activity a) throws IOException {
        Intent view = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The link's path, minus its leading slash, is appended to the current base URL, so the
        // page always comes from the local backend. For example, a path /p becomes BASE_URL + "p".
        HttpURLConnection c = (HttpURLConnection) new URL(ApiConfig.BASE_URL + view.getData().getPath().substring(1)).openConnection();
        assertEquals(200, c.getResponseCode());
        assertTrue(c.getContentType().startsWith("text/html"));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    // ---- launch ----

    @Test
    public void launchLoadsConfigAndPicksLoginOrHome() {
        // The entry is put on the server before Splash opens, so reading it back from App.config
        // shows that Splash fetched and stored the server config.
        server.config.put("announcement", "Hello from the server");
        Splash s = open(Splash.class);
        assertEquals(LoginMainActivity.class.getName(), next(s));
        assertTrue(s.isFinishing());
        assertEquals("Hello from the server", App.config.getAnnouncement());

        // With a signed-in session and a server message, Splash first shows its message dialog and
        // starts nothing. It routes to MainActivity only once the positive button is pressed.
        TestSupport.signIn("Ann", "ann@example.com", "secret1");
        server.config.put("message", "Maintenance tonight");
        s = open(Splash.class);
        assertTrue(s.messageDialog.isShowing());
        assertNull(next(s));
        s.messageDialog.findViewById(R.id.positive).performClick();
        assertFalse(s.messageDialog.isShowing());
        assertEquals(MainActivity.class.getName(), next(s));
    }

    @Test
    public void launchOfflineRetriesAndExits() {
        online(false);
        Splash s = open(Splash.class);
        assertTrue(s.noInternetDialog.isShowing());
        // Retrying while still offline keeps the dialog up and starts nothing. The negative button
        // leaves the app by starting a home-category intent.
        s.noInternetDialog.findViewById(R.id.positive).performClick();
        assertTrue(s.noInternetDialog.isShowing());
        assertNull(next(s));
        s.noInternetDialog.findViewById(R.id.negative).performClick();
        Intent home = shadowOf(s).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));

        online(true);
        // Once online, the retry press is followed by idle, so Splash's requests finish before the
        // dialog and the routing are checked.
        s.noInternetDialog.show();
        s.noInternetDialog.findViewById(R.id.positive).performClick();
        TestSupport.idle();
        assertFalse(s.noInternetDialog.isShowing());
        assertEquals(LoginMainActivity.class.getName(), next(s));
    }

    // ---- login landing ----

    @Test
    public void landingAsksPolicyOnceThenOpensLogin() {
        LoginMainActivity a = open(LoginMainActivity.class);
        // The first click shows the policy dialog and starts nothing. Accepting closes it, sets
        // policyAccepted and opens FrontLogin. Later clicks on either login button go straight to
        // FrontLogin with no dialog.
        a.findViewById(R.id.loginButton).performClick();
        assertTrue(a.policyDialog.isShowing());
        assertNull(next(a));
        a.policyBinding.acceptButton.performClick();
        assertFalse(a.policyDialog.isShowing());
        assertTrue(a.policyAccepted);
        assertEquals(FrontLogin.class.getName(), next(a));
        a.findViewById(R.id.loginButton).performClick();
        assertFalse(a.policyDialog.isShowing());
        assertEquals(FrontLogin.class.getName(), next(a));
        a.findViewById(R.id.emailLoginButton).performClick();
        assertEquals(FrontLogin.class.getName(), next(a));
    }

    @Test
    public void landingDeclineGoesHomeAndOfflineExplains() {
        LoginMainActivity a = open(LoginMainActivity.class);
        a.findViewById(R.id.loginButton).performClick();
        // Declining leaves through an ACTION_MAIN intent that names no class, so next() reports
        // the action.
        a.policyBinding.declineButton.performClick();
        assertFalse(a.policyDialog.isShowing());
        assertEquals(Intent.ACTION_MAIN, next(a));
        // Offline, accepting the policy shows infoDialog instead of starting FrontLogin.
        online(false);
        a.findViewById(R.id.loginButton).performClick();
        a.policyBinding.acceptButton.performClick();
        assertTrue(a.infoDialog.isShowing());
        assertNull(next(a));
        a.infoBinding.primaryButton.performClick();
        assertFalse(a.infoDialog.isShowing());
    }

    // ---- email login ----

    @Test
    public void loginSignsInAndOpensHome() {
        // The user is created directly on the server rather than through signIn. The session
        // therefore stays empty until the login click fills it with this user's id and token.
        BackendServer.User u = server.addUser("Ann", "ann@example.com", "secret1");
        FrontLogin a = open(FrontLogin.class);
        a.binding.emailInput.setText("ann@example.com");
        a.binding.passwordInput.setText("secret1");
        a.binding.loginButton.performClick();
        TestSupport.idle();
        assertEquals(MainActivity.class.getName(), next(a));
        assertTrue(a.isFinishing());
        assertEquals(u.id, App.session.getUserId());
        assertEquals(u.token, App.session.getToken());
    }

    @Test
    public void loginRules() {
        server.addUser("Ann", "ann@example.com", "secret1");
        FrontLogin a = open(FrontLogin.class);
        // With both fields empty, the email gets the required-field error and the password the
        // invalid-password error. A malformed email with a one-letter password is also refused on
        // the screen, so alertDialog stays hidden.
        a.binding.loginButton.performClick();
        assertEquals(a.getString(R.string.error_field_required), a.binding.emailInput.getError().toString());
        assertEquals(a.getString(R.string.error_invalid_password), a.binding.passwordInput.getError().toString());
        a.binding.emailInput.setText("not-an-email");
        a.binding.passwordInput.setText("x");
        a.binding.loginButton.performClick();
        assertEquals(a.getString(R.string.error_invalid_email), a.binding.emailInput.getError().toString());
        assertFalse(a.alertDialog.isShowing());

        a.binding.emailInput.setText("ann@example.com");
        a.binding.passwordInput.setText("wrong1");
        // A well-formed but wrong password reaches the server. Its refusal text appears in
        // alertDialog while the session stays logged out.
        a.binding.loginButton.performClick();
        TestSupport.idle();
        assertTrue(a.alertDialog.isShowing());
        assertEquals("Wrong email or password", a.alertBinding.message.getText().toString());
        assertFalse(App.session.isLoggedIn());
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());

        // Offline, the click only toasts no_internet. The idle that follows lets any queued work
        // settle before tearDown stops the backend.
        online(false);
        a.binding.loginButton.performClick();
        assertEquals(a.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
    }

    @Test
    public void loginLinks() throws IOException {
        FrontLogin a = open(FrontLogin.class);
        a.binding.signupLink.performClick();
        assertEquals(FrontSignup.class.getName(), next(a));
        a.binding.forgotLink.performClick();
        assertEquals(ForgotPassword.class.getName(), next(a));
        a.binding.privacyLink.performClick();
        // The privacy link fires an ACTION_VIEW intent, and page() fetches what the local backend
        // serves at that path.
        assertTrue(page(a).contains("Privacy policy"));
    }

    // ---- signup ----

    static FrontSignup fillSignup(String name, String email, String password) {
        // Opens FrontSignup, fills the three fields and presses signup. The caller then checks
        // either the confirm dialog or the field errors.
        FrontSignup a = open(FrontSignup.class);
        a.binding.nameInput.setText(name);
        a.binding.emailInput.setText(email);
        a.binding.passwordInput.setText(password);
        a.binding.signupButton.performClick();
        return a;
    }

    @Test
    public void signupCreatesAccountAfterTerms() {
        FrontSignup a = fillSignup("Bob", "bob@example.com", "secret2");
        assertTrue(a.confirmDialog.isShowing());
        // Confirming the terms sends the signup. The session's new user id then looks up the
        // account on the server to check the stored email and password.
        a.confirmDialog.findViewById(R.id.positive).performClick();
        TestSupport.idle();
        assertTrue(a.confirmed);
        assertEquals(MainActivity.class.getName(), next(a));
        BackendServer.User u = server.users.get(App.session.getUserId());
        assertEquals("bob@example.com", u.email);
        assertEquals("secret2", u.password);
    }

    @Test
    public void signupRules() throws IOException {
        // An empty name, an email with no @ and a three-character password are all refused before
        // the terms dialog appears.
        FrontSignup a = fillSignup("", "bad", "123");
        assertFalse(a.confirmDialog.isShowing());
        assertNotNull(a.binding.nameInput.getError());
        assertNotNull(a.binding.emailInput.getError());
        assertNotNull(a.binding.passwordInput.getError());

        server.addUser("Bob", "bob@example.com", "secret2");
        // Registering an existing email again gets the server's duplicate message in infoDialog
        // and leaves the server with one user.
        a = fillSignup("Bob", "bob@example.com", "secret3");
        a.confirmDialog.findViewById(R.id.positive).performClick();
        TestSupport.idle();
        assertTrue(a.infoDialog.isShowing());
        assertEquals("This email is already registered", a.infoBinding.message.getText().toString());
        assertEquals(1, server.users.size());
        a.infoBinding.primaryButton.performClick();
        assertFalse(a.infoDialog.isShowing());

        a = fillSignup("Cy", "cy@example.com", "secret4");
        // Declining the terms leaves through ACTION_MAIN and creates no account. The terms link
        // still opens the served terms page.
        a.confirmDialog.findViewById(R.id.negative).performClick();
        assertEquals(Intent.ACTION_MAIN, next(a));
        a.binding.termsLink.performClick();
        assertTrue(page(a).contains("Terms and conditions"));
        assertEquals(1, server.users.size());
    }

    // ---- forgot password ----

    @Test
    public void resetPasswordWithOtp() {
        BackendServer.User u = server.addUser("Ann", "ann@example.com", "secret1");
        ForgotPassword a = open(ForgotPassword.class);
        a.binding.emailInput.setText("ann@example.com");
        // The email step sets otpStep, disables the email field and relabels the button
        // verify_otp. The OTP is then read from server.passwordOtps for that email.
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertTrue(a.otpStep);
        assertFalse(a.binding.emailInput.isEnabled());
        assertEquals(a.getString(R.string.verify_otp), a.binding.submitButton.getText().toString());

        a.binding.otpInput.setText(server.passwordOtps.get("ann@example.com"));
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertTrue(a.passwordStep);
        assertEquals(android.view.View.VISIBLE, a.binding.passwordInput.getVisibility());

        // With HTTP errors forced, the new-password request only toasts try_again_later and the
        // stored password stays secret1. Turning errors off and pressing again updates it.
        TestSupport.serverErrors(true);
        a.binding.passwordInput.setText("newpass1");
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertEquals(a.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        assertEquals("secret1", u.password);
        TestSupport.serverErrors(false);

        a.binding.submitButton.performClick();
        TestSupport.idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Password updated, please login", shadowOf(result).getMessage().toString());
        assertEquals("newpass1", u.password);
        // Pressing the result dialog's positive button finishes the screen.
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertTrue(a.isFinishing());
    }

    @Test
    public void resetPasswordRules() {
        server.addUser("Ann", "ann@example.com", "secret1");
        ForgotPassword a = open(ForgotPassword.class);
        // nobody is not an email, so submit shows the screen's own dialog without sending a
        // request.
        a.binding.emailInput.setText("nobody");
        a.binding.submitButton.performClick();
        assertTrue(a.dialog.isShowing());
        a.dialog.findViewById(R.id.positive).performClick();
        assertFalse(a.dialog.isShowing());

        a.binding.emailInput.setText("nobody@example.com");
        // A well-formed email with no account gets the server's message. Dismissing it leaves the
        // screen open.
        a.binding.submitButton.performClick();
        TestSupport.idle();
        AlertDialog result = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("No account uses this email", shadowOf(result).getMessage().toString());
        result.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.idle();
        assertFalse(result.isShowing());
        assertFalse(a.isFinishing());

        a.binding.emailInput.setText("ann@example.com");
        // With errors forced on the email step, the screen toasts try_again_later and otpStep
        // stays false. The retry after errors are off then moves on to the OTP step.
        TestSupport.serverErrors(true);
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertEquals(a.getString(R.string.try_again_later), ShadowToast.getTextOfLatestToast());
        assertFalse(a.otpStep);
        TestSupport.serverErrors(false);
        a.binding.submitButton.performClick();
        TestSupport.idle();
        // Picks whichever of the two six-digit codes differs from the stored OTP, so the entered
        // code is always wrong. The step stays put, the field is cleared and a Wrong OTP toast
        // shows.
        a.binding.otpInput.setText("000000".equals(server.passwordOtps.get("ann@example.com")) ? "111111" : "000000");
        a.binding.submitButton.performClick();
        TestSupport.idle();
        assertFalse(a.passwordStep);
        assertEquals("", a.binding.otpInput.getText().toString());
        assertEquals("Wrong OTP", ShadowToast.getTextOfLatestToast());

        // The login link opens FrontLogin and finishes the reset screen.
        a.binding.loginLink.performClick();
        assertEquals(FrontLogin.class.getName(), next(a));
        assertTrue(a.isFinishing());
    }
}
