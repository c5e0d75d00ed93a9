/*
 * Robolectric tests drive the promotion, support-ticket and offer-wall screens through their view
 * bindings against an in-process BackendServer. They check both the visible UI and the server's
 * User record (balance, promotions, history, tickets). setUp starts the backend and signs a user
 * in through TestSupport, copies the server config into App.session and gives the user 100 coins.
 * tearDown stops the backend. A click either starts an activity, which is checked through the next
 * started Intent, or sends a request that TestSupport.idle lets finish before the asserts run.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.open;
import static com.zalrelin.rewards.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.StoreList;
import com.zalrelin.rewards.adapters.TicketAdapter;
import com.zalrelin.rewards.offerwall.O_Pollfish;
import com.zalrelin.rewards.offerwall.offers.CpaOffer;
import com.zalrelin.rewards.offerwall.offers.OfferwallActivity;
import com.zalrelin.rewards.promo.CreatePromo;
import com.zalrelin.rewards.promo.PromoVideo;
import com.zalrelin.rewards.promo.PromoWeb;
import com.zalrelin.rewards.promo.Promote;
import com.zalrelin.rewards.support.SupportActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Promotion screens, support tickets and offer walls against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PromoSupportScreensTest {
    private BackendServer server;
    /**
     * Server-side record of the signed-in user; tests read balance, promotions, history and
     * tickets here to prove what the server stored, not only what a screen shows.
     */
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        // Screens opened later read the server's configuration from the session, so this must
        // happen before any open call.
        App.session.saveAll(server.config);
        // The balance lives in two places: user.balance is what the server checks when it debits,
        // and the session value is what screens display and check locally. Both start at 100 here,
        // and createPromotionRules later pulls them apart on purpose.
        user.balance = 100;
        App.session.setBalance("100");
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /**
     * Returns the whole Intent so extras and data can be read. TestSupport.next gives only the
     * class name. Robolectric hands out each started activity once and returns null when none is
     * pending, so call this right after the click that starts it.
     */
    private static Intent next(Activity a) {
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * The "type" extra selects the promotion kind; the tests use "web" and "video", the same
     * values PromoWeb and PromoVideo send.
     */
    private CreatePromo openCreate(String type) {
        return open(CreatePromo.class, new Intent(RuntimeEnvironment.getApplication(), CreatePromo.class).putExtra("type", type));
    }

    /**
     * Leaves the title untouched and idles after the click so the server request and its callback
     * finish before the caller asserts.
     */
    private static void submit(CreatePromo a, String link, String count) {
        a.binding.linkInput.setText(link);
        a.countInput.setText(count);
        a.binding.submit.performClick();
        TestSupport.idle();
    }

    // ---- promotion ----

    @Test
    public void promotionNavigation() {
        Promote p = open(Promote.class, null);
        assertEquals("100", p.binding.balance.getText().toString());
        p.binding.webButton.performClick();
        assertEquals(PromoWeb.class.getName(), TestSupport.next(p));
        p.binding.videoButton.performClick();
        assertEquals(PromoVideo.class.getName(), TestSupport.next(p));
        p.binding.buyCoins.performClick();
        assertEquals(StoreList.class.getName(), TestSupport.next(p));
        p.binding.faq.performClick();
        // The FAQ screen is chosen by the "type" extra, here "promote"; the other screens pass
        // their own keys such as "offerwall" or "redeem".
        assertEquals("promote", next(p).getStringExtra("type"));
        p.binding.back.performClick();
        assertTrue(p.isFinishing());

        PromoWeb w = open(PromoWeb.class, null);
        w.binding.createButton.performClick();
        assertEquals("web", next(w).getStringExtra("type"));
        w.binding.buyCoins.performClick();
        assertEquals(StoreList.class.getName(), TestSupport.next(w));
        w.binding.back.performClick();
        assertTrue(w.isFinishing());

        PromoVideo v = open(PromoVideo.class, null);
        v.binding.createButton.performClick();
        assertEquals("video", next(v).getStringExtra("type"));
        v.binding.buyCoins.performClick();
        assertEquals(StoreList.class.getName(), TestSupport.next(v));
        v.binding.back.performClick();
        assertTrue(v.isFinishing());
    }

    @Test
    public void createPromotionTakesCoins() {
        CreatePromo a = openCreate("web");
        a.binding.titleInput.setText("My site");
        a.countInput.setText("10");
        // The price follows the count, two coins each: 10 gives "20", and submitting takes the
        // balance from 100 to 80. At that rate 60 costs 120, more than 100, which
        // createPromotionRules relies on.
        assertEquals("20", a.coinsText.getText().toString());
        submit(a, "https://example.invalid/site", "10");
        assertEquals(80, user.balance);
        assertEquals(1, user.promotions.size());
        assertEquals("My site", user.promotions.get(0).get("title"));
        assertEquals("debit", user.history.get(0).get("type"));
        // userCoins is the activity's own count, updated from the server's reply to match
        // user.balance.
        assertEquals(80, a.userCoins);
        assertTrue(a.dialog.isShowing());
        a.doneBinding.okButton.performClick();
        assertFalse(a.dialog.isShowing());
        // Pressing OK clears the form: the link goes empty and the coin total drops back to "0".
        assertEquals("", a.binding.linkInput.getText().toString());
        assertEquals("0", a.coinsText.getText().toString());
        a.binding.back.performClick();
        assertTrue(a.isFinishing());

        // A new Promote screen loads the list from the server, so the promotion shows up with
        // "0/10" progress for its count of 10.
        Promote p = open(Promote.class, null);
        assertEquals(1, p.binding.promotions.getChildCount());
        assertEquals("My site", text(p.binding.promotions.getChildAt(0), R.id.tvTitle));
        assertEquals("0/10", text(p.binding.promotions.getChildAt(0), R.id.install));
    }

    @Test
    public void createPromotionRules() {
        CreatePromo a = openCreate("video");
        // The link is left blank here, so the form is rejected before any count check.
        submit(a, "", "10");
        assertEquals(a.getString(R.string.please_fill_details), a.alertBinding.message.getText().toString());
        submit(a, "https://example.invalid/v", "0");
        TestSupport.idle();
        // Counts below 1 are refused locally before any request is sent.
        assertEquals("Count must be at least 1", a.alertBinding.message.getText().toString());
        submit(a, "https://example.invalid/v", "1001");
        // The message is the limit string followed by 1000, so 1001 is the first count refused for
        // being too high.
        assertEquals(a.getString(R.string.max_promomtion_limit) + 1000, a.alertBinding.message.getText().toString());
        submit(a, "https://example.invalid/v", "60");
        // A count of 60 costs 120 coins against 100 held, so the local alert appears. Its
        // secondary button leads to the coin store.
        assertEquals(a.getString(R.string.not_enough_coin), a.alertBinding.message.getText().toString());
        assertEquals(View.VISIBLE, a.alertBinding.secondaryButton.getVisibility());
        a.alertBinding.secondaryButton.performClick();
        assertEquals(StoreList.class.getName(), TestSupport.next(a));
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.alertDialog.isShowing());
        // the server keeps its own limit too
        a.userCoins = 10000;
        submit(a, "https://example.invalid/v", "60");
        assertEquals("You don't have enough coins", a.alertBinding.message.getText().toString());
        assertEquals(100, user.balance);
        assertTrue(user.promotions.isEmpty());
    }

    // ---- support ----

    @Test
    public void supportTicketIsCreatedAndListed() {
        SupportActivity a = open(SupportActivity.class, null);
        // A user with no tickets sees the empty-state view.
        assertEquals(View.VISIBLE, a.activityBinding.noResult.getVisibility());
        a.activityBinding.newTicket.performClick();
        assertTrue(a.supportDialog.isShowing());
        // The email field is filled in from the signed-in user.
        assertEquals("ann@example.com", a.binding.emailInput.getText().toString());
        // an empty field sends nothing
        a.dialogBinding.primaryButton.performClick();
        assertEquals(a.getString(R.string.please_fill_details), ShadowToast.getTextOfLatestToast());
        assertTrue(user.tickets.isEmpty());
        a.binding.subjectInput.setText("Missing coins");
        a.binding.messageInput.setText("My spin reward did not arrive");
        a.dialogBinding.primaryButton.performClick();
        TestSupport.idle();
        assertEquals(1, user.tickets.size());
        assertEquals("Missing coins", user.tickets.get(0).get("title"));
        assertFalse(a.supportDialog.isShowing());
        assertEquals(1, a.activityBinding.recyclerView.getChildCount());
        assertEquals("Missing coins", text(a.activityBinding.recyclerView.getChildAt(0), R.id.tvTitle));
        // A new ticket is listed with the on_progress status text.
        assertEquals(a.getString(R.string.on_progress), text(a.activityBinding.recyclerView.getChildAt(0), R.id.status));
        a.activityBinding.newTicket.performClick();
        // The secondary button closes the dialog without sending anything.
        a.dialogBinding.secondaryButton.performClick();
        assertFalse(a.supportDialog.isShowing());
    }

    @Test
    public void ticketBindMarksTheBoundHolder() {
        // One ticket is seeded before the screen opens so the adapter has a row to bind. Map.of is
        // immutable, so it is copied into a LinkedHashMap.
        user.tickets.add(new LinkedHashMap<>(Map.of("ticket_id", "1", "title", "Missing coins", "message", "m", "date", "2024-05-01", "status", 1)));
        SupportActivity a = open(SupportActivity.class, null);
        // Two holders come from the same adapter; only h is bound, which shows that binding turns
        // off recycling for that holder alone.
        TicketAdapter.TicketHolder h = (TicketAdapter.TicketHolder) a.adapter.onCreateViewHolder(a.activityBinding.recyclerView, 0);
        TicketAdapter.TicketHolder other = (TicketAdapter.TicketHolder) a.adapter.onCreateViewHolder(a.activityBinding.recyclerView, 0);
        a.adapter.onBindViewHolder(h, 0);
        assertFalse(h.isRecyclable());
        assertTrue(other.isRecyclable());
    }

    // ---- offer walls ----

    @Test
    public void offerwallOpensWalls() {
        OfferwallActivity a = open(OfferwallActivity.class, null);
        // The walls come from the config in this order: the survey wall, the CPA list, then a wall
        // opened with an app_id extra.
        assertEquals(3, a.binding.recyclerView.getChildCount());
        assertEquals("Surveys", text(a.binding.recyclerView.getChildAt(0), R.id.title));
        a.binding.recyclerView.getChildAt(0).performClick();
        Intent pollfish = next(a);
        assertEquals(O_Pollfish.class.getName(), pollfish.getComponent().getClassName());
        // The survey wall receives its key through the "apikey" extra.
        assertEquals("survey-key", pollfish.getStringExtra("apikey"));
        a.binding.recyclerView.getChildAt(1).performClick();
        assertEquals(CpaOffer.class.getName(), TestSupport.next(a));
        a.binding.recyclerView.getChildAt(2).performClick();
        assertEquals("wall-app", next(a).getStringExtra("app_id"));
        a.binding.faq.performClick();
        assertEquals("offerwall", next(a).getStringExtra("type"));
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void cpaOffersSheetAndLinks() {
        CpaOffer a = open(CpaOffer.class, null);
        // One app row and one offer row are loaded into separate lists.
        assertEquals(1, a.binding.appsList.getChildCount());
        assertEquals(1, a.binding.offersList.getChildCount());
        a.binding.appsList.getChildAt(0).performClick();
        // The sheet is not kept in a field, so the most recently created dialog is taken from
        // ShadowDialog.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertEquals("Install Puzzle", ((TextView) sheet.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("+30", ((TextView) sheet.findViewById(R.id.get)).getText().toString());
        sheet.findViewById(R.id.startoffer).performClick();
        // The start button opens the app's link as the Intent data; the offer row below does the
        // same with its own link.
        assertEquals("https://example.invalid/app", next(a).getDataString());
        sheet.findViewById(R.id.close).performClick();
        assertFalse(sheet.isShowing());
        a.binding.offersList.getChildAt(0).performClick();
        assertEquals("https://example.invalid/offer", next(a).getDataString());
        a.binding.faq.performClick();
        assertEquals(FaqActivity.class.getName(), next(a).getComponent().getClassName());
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }
}
