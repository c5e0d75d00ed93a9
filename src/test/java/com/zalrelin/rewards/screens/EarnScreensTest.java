/*
 * Drives each earning screen through Robolectric, asserting both what the screen shows and what
 * the BackendServer records for Ann, who is signed in before each test. Time-based steps are moved
 * forward with pass, which advances the main looper's clock and then calls TestSupport.idle. These
 * steps include the scratch card reset, the spin stop, quiz delays, and the video, article and
 * visit timers. Balances and daily counters are read straight from the shared user object. Some
 * tests first seed the server's task lists or today's counters, so the screen loads that state
 * when it opens.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.open;
import static com.zalrelin.rewards.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.activities.ArticleActivity;
import com.zalrelin.rewards.activities.Games;
import com.zalrelin.rewards.activities.MathQuiz;
import com.zalrelin.rewards.activities.ScratchActivity;
import com.zalrelin.rewards.activities.SpinActivity;
import com.zalrelin.rewards.activities.SubmitDailyoffer;
import com.zalrelin.rewards.activities.VideoActivity;
import com.zalrelin.rewards.activities.VisitActivity;
import com.zalrelin.rewards.adapters.RewardsListAdapter;
import com.zalrelin.rewards.offerwall.offers.DailyOffer;
import com.zalrelin.rewards.widget.ScratchCard;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

/** The earning screens, their limits and cooldowns, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class EarnScreensTest {
    /**
     * Server returned by startBackend. Tests add entries to its taskItems before a screen loads
     * them.
     */
    private BackendServer server;
    /**
     * Ann's account on the server. Tests assert its balance, doneToday and submittedOffers after
     * actions, and assume the balance starts at 0.
     */
    private BackendServer.User user;

    /**
     * JUnit runs this before each test, so every test starts with a newly started backend and Ann
     * signed in.
     */
    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
    }

    /**
     * Stops the backend that setUp started.
     */
    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /** Lets the given seconds pass on the main looper, then waits for any answer. */
    private static void pass(int seconds) {
        // idleFor runs every main-looper task scheduled within the span, so delayed callbacks such
        // as timers and cooldown ends fire in order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        // Called after the clock moves because callbacks fired by idleFor can send requests of
        // their own.
        TestSupport.idle();
    }

    private static String toast() {
        // getTextOfLatestToast returns null when no toast has been shown, so this throws a
        // NullPointerException if a test expects a toast that never appeared.
        return ShadowToast.getTextOfLatestToast().toString();
    }

    /**
     * Wipes a card by laying it out at 400x400 and sending 16 moves over a 4x4 grid of cell
     * centres.
     */
    private void scratch(ScratchCard card) {
        // Measured and laid out by hand so the card has a real size and the move coordinates fall
        // inside it.
        card.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        card.layout(0, 0, 400, 400);
        for (int i = 0; i < 16; i++) {
            long t = SystemClock.uptimeMillis();
            // i % 4 picks the column and i / 4 the row, so both axes run 50, 150, 250, 350; for
            // example, i = 6 gives (250, 150). Only ACTION_MOVE is sent, with no DOWN first.
            card.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 50 + i % 4 * 100, 50 + i / 4 * 100, 0));
        }
        // Lets the reward request started by the reveal finish before callers check the balance.
        TestSupport.idle();
    }

    /**
     * Marks a task as done count times today by writing today's date as yyyy-MM-dd to user.day and
     * the count to doneToday. For example, ("scratch", 10) makes the scratch screen show 0
     * remaining.
     */
    private void usedUpToday(String task, int count) {
        user.day = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        user.doneToday.put(task, count);
    }

    // ---- daily offers ----

    @Test
    public void dailyOfferOpensSubmitForTappedOffer() {
        // The server's daily list is expected to hold one offer with id 4, which reaches the
        // submit screen as the id extra.
        DailyOffer a = open(DailyOffer.class, null);
        assertEquals(1, a.binding.recyclerView.getChildCount());
        a.binding.recyclerView.getChildAt(0).performClick();
        // Tapping a row opens a sheet dialog, and its startoffer button is what starts the submit
        // screen.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(R.id.startoffer).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SubmitDailyoffer.class.getName(), next.getComponent().getClassName());
        assertEquals("4", next.getStringExtra("id"));
        // The FAQ button opens the FAQ with type daily, and the back button finishes the screen.
        a.binding.faqButton.performClick();
        assertEquals("daily", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    /** The bound holder is the one kept out of the pool, and a recycled holder shows the next offer's image. */
    @Test
    public void dailyOfferRowsRecycleCleanly() {
        // Copies the first daily offer and overrides only id and image, so position 0 has no image
        // and position 1 (id 6) has one.
        Map<String, Object> withImage = new LinkedHashMap<>(server.taskItems.get("daily").get(0));
        withImage.putAll(Map.of("id", "6", "image", "images/offer.png"));
        server.taskItems.get("daily").add(withImage);
        DailyOffer a = open(DailyOffer.class, null);
        // Both holders use view type 2 and are created and bound directly through the adapter,
        // outside RecyclerView's own layout pass.
        RewardsListAdapter.DailyOfferHolder h = (RewardsListAdapter.DailyOfferHolder) a.adapter.onCreateViewHolder(a.binding.recyclerView, 2);
        RewardsListAdapter.DailyOfferHolder other = (RewardsListAdapter.DailyOfferHolder) a.adapter.onCreateViewHolder(a.binding.recyclerView, 2);
        a.adapter.onBindViewHolder(h, 0);
        // After binding, h reports not recyclable while the unbound holder still does, so binding
        // is what changes the flag.
        assertFalse(h.isRecyclable());
        assertTrue(other.isRecyclable());
        assertEquals(View.GONE, h.imageView.getVisibility());
        // Rebinding the same holder to the image offer must turn the image from GONE to VISIBLE,
        // so bind sets visibility each time rather than keeping the old state.
        a.adapter.onBindViewHolder(h, 1);
        assertEquals(View.VISIBLE, h.imageView.getVisibility());
    }

    @Test
    public void submitDailyOfferNeedsScreenshotThenIsStored() {
        // Only a link is entered first, so submitting without a screenshot must toast
        // select_screenshot_link and store nothing.
        SubmitDailyoffer a = open(SubmitDailyoffer.class, new Intent(Intent.ACTION_MAIN).putExtra("id", "4"));
        a.binding.linkInput.setText("https://example.org/done");
        a.binding.submitButton.performClick();
        assertEquals(a.getString(R.string.select_screenshot_link), toast());
        assertTrue(user.submittedOffers.isEmpty());

        // The permission is granted so the screenshot tap starts the picker, which the next line
        // reads as a started-for-result intent.
        shadowOf(a.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        a.binding.screenshotImage.performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        Uri image = Uri.parse("content://media/external/images/1");
        // Registers a three-byte stream for the URI so the screen can open the picked image
        // through the content resolver.
        shadowOf(a.getContentResolver()).registerInputStreamSupplier(image, () -> new ByteArrayInputStream(new byte[]{1, 2, 3}));
        // Delivers the picker result as RESULT_OK with the URI as data, which the screen keeps in
        // selectedImage.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(image));
        assertEquals(image, a.selectedImage);
        a.binding.submitButton.performClick();
        // The submit sends a request, so the test waits before checking that offer 4 was stored
        // and the result dialog shows the review message.
        TestSupport.idle();
        assertTrue(user.submittedOffers.contains("4"));
        assertEquals("Submitted: coins are added after review", ((TextView) a.resultDialog.findViewById(R.id.dialogMessage)).getText().toString());
        // Dismissing the result dialog finishes the screen.
        a.resultDialog.findViewById(R.id.dialogButton).performClick();
        assertTrue(a.isFinishing());
    }

    // ---- scratch ----

    @Test
    public void scratchRewardsAgainAfterResetAndCooldown() {
        ScratchActivity a = open(ScratchActivity.class, null);
        // Starts with 10 remaining. One scratch pays 3 coins to both the server balance and
        // App.session, drops the count to 9 and toasts +3.
        assertEquals("10", a.binding.remainingText.getText().toString());
        scratch(a.scratchCard);
        assertEquals(3, user.balance);
        assertEquals("3", App.session.getBalance());
        assertEquals("9", a.binding.remainingText.getText().toString());
        assertEquals("+3", toast());

        // Reset gives a new card at once, and the server keeps no wait of its own
        a.binding.resetButton.performClick();
        // Reset hides the result layout for a fresh card, and scratching it shows the result again
        // and pays 3 more, bringing the total to 6.
        assertEquals(View.GONE, a.binding.resultLayout.getVisibility());
        scratch(a.scratchCard);
        assertEquals(View.VISIBLE, a.binding.resultLayout.getVisibility());
        assertEquals(6, user.balance);

        // After 31 seconds the card is unrevealed again, and a third scratch brings the balance to
        // 9.
        pass(31);
        assertFalse(a.scratchCard.isRevealed());
        scratch(a.scratchCard);
        assertEquals(9, user.balance);
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void scratchLimitReached() {
        usedUpToday("scratch", 10);
        ScratchActivity a = open(ScratchActivity.class, null);
        // With doneToday at 10, the screen shows 0 left, and a scratch only toasts limit_reached,
        // so the balance stays 0.
        assertEquals("0", a.binding.remainingText.getText().toString());
        scratch(a.scratchCard);
        assertEquals(a.getString(R.string.limit_reached), toast());
        assertEquals(0, user.balance);
    }

    // ---- spin ----

    @Test
    public void spinStopsAndCredits() {
        SpinActivity a = open(SpinActivity.class, null);
        a.binding.spinButton.performClick();
        // The button is disabled while the wheel turns. After 4 seconds the spin has stopped, 5
        // coins are credited and shown as +5, and the button is enabled again.
        assertFalse(a.binding.spinButton.isEnabled());
        pass(4);
        assertEquals(5, user.balance);
        assertEquals("+5", a.binding.resultText.getText().toString());
        assertTrue(a.binding.spinButton.isEnabled());
        a.binding.faqButton.performClick();
        assertEquals("spin", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void spinOfflineOnlyWarns() {
        SpinActivity a = open(SpinActivity.class, null);
        // Clearing the active network makes the screen see no connection, so the tap only warns,
        // keeps the button enabled and credits nothing.
        ConnectivityManager cm = (ConnectivityManager) a.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setActiveNetworkInfo(null);
        a.binding.spinButton.performClick();
        assertEquals("Please Check your Internet Connection", toast());
        assertTrue(a.binding.spinButton.isEnabled());
        assertEquals(0, user.balance);
    }

    // ---- math quiz ----

    @Test
    public void quizRightAnswerRewardsThenNextQuestion() {
        MathQuiz a = open(MathQuiz.class, null);
        // 20 questions remain at the start. The test reads correctAnswer off the screen so it can
        // answer right without solving.
        assertEquals("20", a.binding.remainingText.getText().toString());
        a.binding.answerInput.setText(String.valueOf(a.correctAnswer));
        a.binding.submitButton.performClick();
        assertEquals(a.getString(R.string.right_answer), toast());
        // The reward lands only after 6 seconds (balance 2, remaining 19) while submit stays
        // disabled. Another 16 seconds re-enable it and clear the input.
        pass(6);
        assertEquals(2, user.balance);
        assertEquals("19", a.binding.remainingText.getText().toString());
        assertFalse(a.binding.submitButton.isEnabled());
        pass(16);
        assertTrue(a.binding.submitButton.isEnabled());
        assertEquals("", a.binding.answerInput.getText().toString());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());

        // reopened at once, the next right answer pays too
        MathQuiz again = open(MathQuiz.class, null);
        // The reopened screen has its own correctAnswer field. A balance of 4 shows it paid 2 with
        // no wait carried over from the first screen.
        again.binding.answerInput.setText(String.valueOf(again.correctAnswer));
        again.binding.submitButton.performClick();
        pass(6);
        assertEquals(4, user.balance);
    }

    @Test
    public void quizEmptyAndWrongAnswersEarnNothing() {
        MathQuiz a = open(MathQuiz.class, null);
        // Empty input is refused with enter_valid_answer. A wrong answer (correctAnswer + 1)
        // toasts wrong_answer and clears the field.
        a.binding.submitButton.performClick();
        assertEquals(a.getString(R.string.enter_valid_answer), toast());
        a.binding.answerInput.setText(String.valueOf(a.correctAnswer + 1));
        a.binding.submitButton.performClick();
        assertEquals(a.getString(R.string.wrong_answer), toast());
        assertEquals("", a.binding.answerInput.getText().toString());
        // 6 seconds later the ad step reports that no ad is available, and nothing is paid.
        pass(6);
        assertEquals("Try Again No ads Available", toast());
        assertEquals(0, user.balance);
    }

    // ---- videos ----

    @Test
    public void videoWatchedToTheEndIsRewarded() {
        // Built with an ActivityController instead of open because the test needs pause and resume
        // to act out leaving for the video and coming back.
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class).setup();
        TestSupport.idle();
        VideoActivity a = c.get();
        // Two videos are listed, and tapping the first starts a view intent for about:blank.
        assertEquals(2, a.binding.recyclerView.getChildCount());
        a.binding.recyclerView.getChildAt(0).performClick();
        assertEquals("about:blank", shadowOf(a).getNextStartedActivity().getDataString());
        // After 11 seconds away, watchCompleted is set. The resume then pays 4 coins, toasts +4
        // coins and removes the watched video, leaving 1 in videoList.
        pass(11);
        assertTrue(a.watchCompleted);
        c.pause().resume();
        TestSupport.idle();
        assertEquals(4, user.balance);
        assertEquals(1, a.videoList.size());
        assertEquals("+4 coins", toast());

        // With server errors on, a completed second watch gets try_again_later and the balance
        // stays at 4.
        TestSupport.serverErrors(true);
        a.binding.recyclerView.getChildAt(0).performClick();
        pass(11);
        c.pause().resume();
        TestSupport.idle();
        assertEquals(a.getString(R.string.try_again_later), toast());
        assertEquals(4, user.balance);
    }

    @Test
    public void videoLeftEarlyOffersAdAndEarnsNothing() {
        ActivityController<VideoActivity> c = Robolectric.buildActivity(VideoActivity.class).setup();
        TestSupport.idle();
        VideoActivity a = c.get();
        a.binding.recyclerView.getChildAt(0).performClick();
        // Resuming after only 2 seconds counts as leaving early, so a prompt dialog appears
        // instead of a reward.
        pass(2);
        c.pause().resume();
        assertTrue(a.promptDialog.isShowing());
        // Accepting the prompt shows the loading dialog. After 6 seconds it reports no ad and
        // nothing is paid.
        a.promptDialog.findViewById(R.id.dialogButton).performClick();
        assertTrue(a.loadingDialog.isShowing());
        pass(6);
        assertEquals("Try Again No ads Available", toast());
        assertEquals(0, user.balance);
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    // ---- articles ----

    @Test
    public void articleReadLongEnoughIsRewarded() {
        ActivityController<ArticleActivity> c = Robolectric.buildActivity(ArticleActivity.class).setup();
        TestSupport.idle();
        ArticleActivity a = c.get();
        // Coming back at once toasts read_full_article. Only the second visit, after 11 seconds,
        // pays 3 and removes the article, leaving the list empty.
        a.binding.recyclerView.getChildAt(0).performClick();
        c.pause().resume();
        assertEquals(a.getString(R.string.read_full_article), toast());
        a.binding.recyclerView.getChildAt(0).performClick();
        pass(11);
        c.pause().resume();
        TestSupport.idle();
        assertEquals(3, user.balance);
        assertEquals(0, a.binding.recyclerView.getChildCount());
        a.binding.backButton.performClick();
        assertTrue(a.isFinishing());
    }

    // ---- visit, games ----

    @Test
    public void gamesOpenVisitWhichCreditsPlayTime() {
        Games g = open(Games.class, null);
        // One game, titled Puzzle game, whose tap starts VisitActivity. The captured intent is
        // reused below to open the visit screen.
        assertEquals(1, g.binding.recyclerView.getChildCount());
        assertEquals("Puzzle game", text(g.binding.recyclerView.getChildAt(0), R.id.title));
        g.binding.recyclerView.getChildAt(0).performClick();
        Intent visit = shadowOf(g).getNextStartedActivity();
        assertEquals(VisitActivity.class.getName(), visit.getComponent().getClassName());
        g.binding.faqButton.performClick();
        assertEquals("game", shadowOf(g).getNextStartedActivity().getStringExtra("type"));

        VisitActivity v = open(VisitActivity.class, visit);
        // The visit dialog shows on open. Dismissing it starts the timer, and 10 seconds pays
        // nothing.
        assertTrue(v.visitDialog.isShowing());
        v.visitDialog.findViewById(R.id.dialogButton).performClick();
        assertFalse(v.visitDialog.isShowing());
        pass(10);
        assertEquals(0, user.balance);
        // 21 seconds in total pays 3 coins to both the server and App.session.
        pass(11);
        assertEquals(3, user.balance);
        assertEquals("3", App.session.getBalance());
        g.binding.backButton.performClick();
        assertTrue(g.isFinishing());
        // A newly opened Games screen lists no rows once the game has been played.
        assertEquals(0, open(Games.class, null).binding.recyclerView.getChildCount());
    }
}
