/*
 * Robolectric tests cover reward categories, redeeming, history rows and the leaderboard against
 * an in-process BackendServer. setUp starts the backend, signs a user in and gives the user 150
 * coins on both the server and the session. tearDown stops the backend. Redeem tests go through
 * the redeem helper, which taps a reward row, fills the form and idles until the request is done.
 * They then check user.balance, server.redeems, the session balance and which dialog is showing.
 * The history and reward-adapter tests also bind holders by hand to check that a reused holder
 * drops what it showed for an earlier row.
 */
package com.zalrelin.rewards.screens;

import static com.zalrelin.rewards.TestSupport.open;
import static com.zalrelin.rewards.TestSupport.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.backend.BackendServer;
import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.TestSupport;
import com.zalrelin.rewards.account.History;
import com.zalrelin.rewards.account.RewardHistoryFragment;
import com.zalrelin.rewards.activities.FaqActivity;
import com.zalrelin.rewards.activities.Leaderboard;
import com.zalrelin.rewards.activities.RewardCategory;
import com.zalrelin.rewards.activities.Rewards;
import com.zalrelin.rewards.adapters.HistoryAdapter;
import com.zalrelin.rewards.adapters.RewardAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;

/** Reward categories, redeem, history and leaderboard against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RewardScreensTest {
    private BackendServer server;
    private BackendServer.User user;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startBackend();
        user = TestSupport.signIn("Ann", "ann@example.com", "secret1");
        setCoins(150);
    }

    @After
    public void tearDown() {
        TestSupport.stopBackend();
    }

    /**
     * Keeps the server balance and the session balance in step; redeemRules later changes only the
     * session copy to make the two disagree.
     */
    private void setCoins(int coins) {
        user.balance = coins;
        App.session.setBalance(String.valueOf(coins));
    }

    private Rewards openRewards() {
        // Category id "1" is the id the first category row passes in
        // categoriesOpenRewardsFaqAndBack.
        return open(Rewards.class, new Intent(RuntimeEnvironment.getApplication(), Rewards.class).putExtra("id", "1"));
    }

    /** Taps reward row, types detail into the redeem form and sends it. */
    private static void redeem(Rewards a, int row, String detail) {
        // row is an index into the visible children, so it must be below the laid-out count (two
        // rewards here).
        a.binding.recyclerView.getChildAt(row).performClick();
        assertTrue(a.dialog.isShowing());
        a.formBinding.input.setText(detail);
        a.formBinding.redeemButton.performClick();
        TestSupport.idle();
    }

    // ---- categories ----

    @Test
    public void categoriesOpenRewardsFaqAndBack() {
        RewardCategory a = open(RewardCategory.class, null);
        assertEquals(View.VISIBLE, a.binding.recyclerView.getVisibility());
        assertEquals(View.GONE, a.binding.shimmer.getVisibility());
        assertEquals("Gift cards", text(a.binding.recyclerView.getChildAt(0), R.id.title));
        a.binding.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(Rewards.class.getName(), next.getComponent().getClassName());
        assertEquals("1", next.getStringExtra("id"));
        a.binding.faq.performClick();
        next = shadowOf(a).getNextStartedActivity();
        assertEquals(FaqActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("redeem", next.getStringExtra("type"));
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void categoriesEmptyShowsNoData() {
        // Clearing the categories before the screen opens makes the server return an empty list,
        // which shows the no-result view instead of the list.
        server.categories.clear();
        RewardCategory a = open(RewardCategory.class, null);
        assertEquals(View.VISIBLE, a.binding.noResult.getVisibility());
        assertEquals(View.GONE, a.binding.recyclerView.getVisibility());
    }

    // ---- redeem ----

    @Test
    public void redeemTakesCoinsAndRecordsRequest() {
        Rewards a = openRewards();
        // Category "1" has two rewards. Redeeming the first takes 150 down to 50, so it costs 100
        // coins.
        assertEquals(2, a.binding.recyclerView.getChildCount());
        assertEquals("Gift card 100", text(a.binding.recyclerView.getChildAt(0), R.id.tvTitle));
        redeem(a, 0, "ann@example.com");
        assertEquals(50, user.balance);
        assertEquals(1, server.redeems.size());
        assertEquals("ann@example.com", server.redeems.get(0).get("redeem_info"));
        // The session balance is updated from the server's reply as well as the server record.
        assertEquals("50", App.session.getBalance());
        assertFalse(a.dialog.isShowing());
        // The loading dialog is closed before the info dialog reports success.
        assertFalse(a.loadingDialog.isShowing());
        assertTrue(a.infoDialog.isShowing());
        assertEquals("Redeem request sent", a.alertBinding.message.getText().toString());
        a.alertBinding.primaryButton.performClick();
        assertFalse(a.infoDialog.isShowing());
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void redeemRules() {
        Rewards a = openRewards();
        // empty input: toast, nothing sent
        redeem(a, 0, "");
        assertEquals("Please Enter Detail", ShadowToast.getTextOfLatestToast());
        // not enough coins by the app's own count: alert, nothing sent
        redeem(a, 1, "12345678");
        // The second reward's form accepts only numbers, so the input type depends on which reward
        // is tapped.
        assertEquals(InputType.TYPE_CLASS_NUMBER, a.formBinding.input.getInputType());
        assertTrue(a.infoDialog.isShowing());
        // The second reward costs more than the 150 coins held, so the app's own check stops it.
        assertEquals(a.getString(R.string.not_enough_coin), a.alertBinding.message.getText().toString());
        a.alertBinding.primaryButton.performClick();
        // the app thinks there are enough coins, the server refuses
        App.session.setBalance("5000");
        redeem(a, 1, "12345678");
        assertEquals("You don't have enough coins", a.alertBinding.message.getText().toString());
        assertEquals(150, user.balance);
        assertTrue(server.redeems.isEmpty());
        a.binding.faq.performClick();
        assertEquals("redeem", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void redeemEmailRewardChecksEmail() {
        Rewards a = openRewards();
        // The first reward asks for an email, and input without a valid address is stopped by a
        // toast before any request.
        redeem(a, 0, "not-an-email");
        assertEquals(a.getString(R.string.enter_valid_email), ShadowToast.getTextOfLatestToast());
        assertTrue(server.redeems.isEmpty());
        redeem(a, 0, "ann@example.com");
        assertEquals(1, server.redeems.size());
        assertEquals(50, user.balance);
    }

    // ---- history ----

    private static Map<String, Object> row(String title, String type, String amount) {
        // Copies the map into a LinkedHashMap so callers can putAll into it; Map.of itself is
        // immutable and rejects null values and duplicate keys. The remark defaults to the title.
        return new LinkedHashMap<>(Map.of("title", title, "type", type, "amount", amount, "date", "2024-05-01 10:00:00", "remark", title));
    }

    @Test
    public void historyShowsCreditDebitAndRedeemRows() {
        Map<String, Object> redeem = row("Gift card 100", "debit", "100");
        // The extra redeem fields make this a redeem row, and "remark" is overwritten with "Sent".
        redeem.putAll(Map.of("redeem_info", "ann-paypal", "redeem_date", "2024-05-02 10:00:00", "status", "Success", "remark", "Sent"));
        user.history.add(row("Spin reward", "credit", "5"));
        user.history.add(row("Promotion", "debit", "20"));
        user.history.add(redeem);
        History a = open(History.class, null);
        ViewGroup list = a.findViewById(R.id.recyclerView);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(3, list.getChildCount());
        TextView credit = list.getChildAt(0).findViewById(R.id.amount);
        // Credit amounts get a "+" and green text, debit amounts a "-" and red; the redeem row
        // with status "Success" shows the completed string.
        assertEquals("+5", credit.getText().toString());
        assertEquals(Color.parseColor("#2ABF88"), credit.getCurrentTextColor());
        TextView debit = list.getChildAt(1).findViewById(R.id.amount);
        assertEquals("-20", debit.getText().toString());
        assertEquals(Color.parseColor("#ff0000"), debit.getCurrentTextColor());
        View redeemRow = list.getChildAt(2);
        assertEquals("Gift card 100", text(redeemRow, R.id.tvTitle));
        assertEquals(a.getString(R.string.completed), text(redeemRow, R.id.status));
        // Tapping more_detail expands the remark section.
        redeemRow.findViewById(R.id.more_detail).performClick();
        assertEquals(View.VISIBLE, redeemRow.findViewById(R.id.lyt_remark).getVisibility());
        assertEquals("Sent", text(redeemRow, R.id.remark));
    }

    /** A holder bound to one row and then, recycled, to another shows only the second row. */
    @Test
    public void recycledRewardAndHistoryRowsDropEarlierState() {
        // Giving the first reward a refer_count and task_type makes its holder show taskLayout.
        // Rebinding the same holder to row 1 must hide it again.
        server.rewards.get("1").get(0).putAll(Map.of("refer_count", 2, "task_type", 4));
        Rewards r = openRewards();
        RewardAdapter.RewardHolder rh = (RewardAdapter.RewardHolder) r.adapter.onCreateViewHolder(r.binding.recyclerView, 0);
        r.adapter.onBindViewHolder(rh, 0);
        r.adapter.onBindViewHolder(rh, 1);
        assertEquals(View.GONE, rh.taskLayout.getVisibility());

        Map<String, Object> done = row("Gift card 100", "debit", "100");
        done.putAll(Map.of("redeem_info", "ann-paypal", "redeem_date", "2024-05-02 10:00:00", "status", "Success"));
        // A copy of the completed redeem row that differs only in status.
        Map<String, Object> pending = new LinkedHashMap<>(done);
        pending.put("status", "Pending");
        user.history.add(row("Spin reward", "credit", "5"));
        user.history.add(done);
        user.history.add(pending);
        History a = open(History.class, null);
        // The history adapter belongs to the first fragment in the tab adapter.
        HistoryAdapter adapter = ((RewardHistoryFragment) a.tabAdapter.fragments.get(0)).adapter;
        ViewGroup list = a.findViewById(R.id.recyclerView);
        RecyclerView.ViewHolder entry = adapter.onCreateViewHolder(list, 0);
        // View type 1 gives a RewardHistoryViewHolder. fresh is never bound and serves as the
        // default look to compare against.
        HistoryAdapter.RewardHistoryViewHolder h = (HistoryAdapter.RewardHistoryViewHolder) adapter.onCreateViewHolder(list, 1);
        HistoryAdapter.RewardHistoryViewHolder fresh = (HistoryAdapter.RewardHistoryViewHolder) adapter.onCreateViewHolder(list, 1);
        adapter.onBindViewHolder(entry, 0);
        adapter.onBindViewHolder(h, 1);
        // Binding turns off recycling for each holder it binds, while the unbound one stays
        // recyclable.
        assertFalse(entry.isRecyclable());
        assertFalse(h.isRecyclable());
        assertTrue(fresh.isRecyclable());
        // Rebinding h from the completed row to the pending one must reset the status colour to
        // the default and hide more-detail.
        adapter.onBindViewHolder(h, 2);
        assertEquals(a.getString(R.string.pending), h.status.getText().toString());
        assertEquals(fresh.status.getCurrentTextColor(), h.status.getCurrentTextColor());
        assertEquals(View.GONE, h.moreDetail.getVisibility());
    }

    @Test
    public void historyEmptyShowsNoResult() {
        History a = open(History.class, null);
        // With no history rows the no-result layout replaces the list.
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_no_result).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recyclerView).getVisibility());
    }

    // ---- leaderboard ----

    @Test
    public void leaderboardRanksUsersByCoins() {
        String[] names = {"Bob", "Cid", "Dee", "Eve"};
        // Together with the signed-in user's 150 coins, the order is 900, 700, 300, 150, 40. The
        // top three fill the podium fields, and the rest fill the list starting at rank 4, with
        // the 40-coin user last.
        int[] coins = {900, 40, 300, 700};
        for (int i = 0; i < names.length; i++) {
            server.addUser(names[i], names[i] + "@example.com", "secret1").balance = coins[i];
        }
        Leaderboard a = open(Leaderboard.class, null);
        assertEquals("Bob", a.binding.firstName.getText().toString());
        assertEquals("Eve", a.binding.secondName.getText().toString());
        assertEquals("Dee", a.binding.thirdName.getText().toString());
        assertEquals(2, a.binding.recyclerView.getChildCount());
        assertEquals("Ann", text(a.binding.recyclerView.getChildAt(0), R.id.tvName));
        assertEquals("4", text(a.binding.recyclerView.getChildAt(0), R.id.rank));
        assertEquals("Cid", text(a.binding.recyclerView.getChildAt(1), R.id.tvName));
        a.binding.back.performClick();
        assertTrue(a.isFinishing());
    }
}
