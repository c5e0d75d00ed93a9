/*
 * Shows the user's support tickets and prepares a form for a new one. onCreate builds the adapter
 * over the shared tickets list. It inflates the form once, prefills the email from the session and
 * wraps the form in a dialog, then creates the progress dialog and wires the new-ticket button.
 * Only then does it call loadTickets. loadTickets can run again later, because it clears the list
 * before adding the server's tickets.
 */
package com.zalrelin.rewards.support;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalrelin.rewards.App;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.SupportTicket;
import com.zalrelin.rewards.account.DialogClickListener;
import com.zalrelin.rewards.adapters.TicketAdapter;
import com.zalrelin.rewards.databinding.ActivitySupportBinding;
import com.zalrelin.rewards.databinding.DialogSupportBinding;
import com.zalrelin.rewards.restApi.ApiService;
import com.zalrelin.rewards.restApi.RetrofitClient;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The user's support tickets and a form for a new one (DialogClickListener 4 opens it,
 * MenuClickListener 5 sends it, FinishClickListener 6 closes it).
 */
public class SupportActivity extends AppCompatActivity {
    public SupportActivity activity;
    public ActivitySupportBinding activityBinding;
    /** The form; dialogBinding names it too. */
    public DialogSupportBinding binding;
    public DialogSupportBinding dialogBinding;
    /** The form dialog; dialog names it too. */
    public Dialog supportDialog;
    public Dialog dialog;
    public ProgressDialog progressDialog;
    /**
     * Final and shared with the adapter; loadTickets only changes its contents.
     */
    public final List<SupportTicket> tickets = new ArrayList<>();
    public TicketAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        activityBinding = ActivitySupportBinding.inflate(getLayoutInflater());
        setContentView(activityBinding.getRoot());
        // The adapter holds this list, so later changes only need notifyDataSetChanged.
        adapter = new TicketAdapter(this, tickets);
        activityBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        activityBinding.recyclerView.setAdapter(adapter);
        binding = DialogSupportBinding.inflate(getLayoutInflater());
        // Both names refer to the one form inflated above; a change through either is seen by the
        // other.
        dialogBinding = binding;
        // Reads App.session, which must already be set when this screen opens.
        binding.emailInput.setText(App.session.getEmail());
        supportDialog = new Dialog(this);
        supportDialog.setContentView(binding.getRoot());
        // dialog and supportDialog are the same object, so showing or dismissing either affects
        // the one form dialog.
        dialog = supportDialog;
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.loading_wait));
        activityBinding.newTicket.setOnClickListener(new DialogClickListener(this, 4));
        // Called last, so the adapter, views and dialogs exist before the response arrives.
        loadTickets();
    }

    /** Shows the user's tickets from the backend. */
    public void loadTickets() {
        RetrofitClient.getClient(this).create(ApiService.class).getTickets().enqueue(new Callback<List<SupportTicket>>() {
            @Override
            public void onResponse(Call<List<SupportTicket>> call, Response<List<SupportTicket>> response) {
                // The shimmer is stopped and hidden on both the response and failure paths.
                activityBinding.shimmer.cancelAnimation();
                activityBinding.shimmer.setVisibility(View.GONE);
                // Cleared before the success check, so repeated loads don't duplicate rows: two
                // tickets, then a reply of three, gives three. A failed status gives none.
                tickets.clear();
                if (response.isSuccessful() && response.body() != null) {
                    tickets.addAll(response.body());
                }
                // The no-result view and the recycler are toggled in opposite directions, so
                // exactly one of them shows.
                activityBinding.noResult.setVisibility(tickets.isEmpty() ? View.VISIBLE : View.GONE);
                activityBinding.recyclerView.setVisibility(tickets.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Call<List<SupportTicket>> call, Throwable t) {
                activityBinding.shimmer.cancelAnimation();
                activityBinding.shimmer.setVisibility(View.GONE);
                // A failure shows the no-result view but leaves the list contents and the
                // recycler's visibility as they were.
                activityBinding.noResult.setVisibility(View.VISIBLE);
            }
        });
    }
}
