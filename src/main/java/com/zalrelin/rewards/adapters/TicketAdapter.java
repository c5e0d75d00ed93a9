/*
 * Shows support tickets as rows with title, message, creation date, ticket id and status. There is
 * a single view type, 0, so onCreateViewHolder always inflates the support row. The holder field
 * is reset and reassigned each time, so it holds only the latest created holder. Status colours
 * come from the stored context for the closed green and from the date view's colours for in
 * progress.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.SupportTicket;

import java.util.List;

public final class TicketAdapter extends RecyclerView.Adapter {

    public LayoutInflater inflater;
    /**
     * Held by reference; the row count and each bind read it directly.
     */
    public List<SupportTicket> tickets;
    public Context context;
    public TicketHolder holder;

    // data is passed into the constructor
    public TicketAdapter(Context context, List<SupportTicket> data) {
        this.inflater = LayoutInflater.from(context);
        this.tickets = data;
        this.context = context;
    }


    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        holder = null;

        switch (viewType) {
            case 0:
                View view = inflater.inflate(R.layout.item_support, parent, false);
                holder = new TicketHolder(view);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder h, int position) {

        final TicketHolder holder = (TicketHolder) h;
        // Ticket rows are kept out of the recycle pool, so a status text or colour set below never
        // shows on another ticket's row.
        holder.setIsRecyclable(false);

        SupportTicket item = tickets.get(position);

        holder.titleView.setText(item.getTitle());
        holder.messageView.setText(item.getMessage());
        // Each label string is followed directly by its value, so any spacing between them comes
        // from the string resource.
        holder.dateView.setText(holder.itemView.getContext().getString(R.string.create_date) + item.getDate());
        holder.ticketIdView.setText(holder.itemView.getContext().getString(R.string.ticket_id) + item.getTicketId());
        // Status 1 shows in progress in the layout's text colour and status 2 shows closed in
        // green. Other values leave the text as it was.
        if (item.getStatus() == 1) {
            holder.statusView.setText(holder.itemView.getContext().getString(R.string.on_progress));
            holder.statusView.setTextColor(holder.dateView.getTextColors());
        } else if (item.getStatus() == 2) {
            holder.statusView.setText(holder.itemView.getContext().getString(R.string.closed));
            holder.statusView.setTextColor(context.getResources().getColor(R.color.green));
        }

    }

    @Override
    public int getItemCount() {
        return tickets.size();
    }


    public final class TicketHolder extends RecyclerView.ViewHolder {
        /**
         * These initialisers run after super(itemView), so each lookup finds its view in the
         * inflated row.
         */
        public TextView titleView = itemView.findViewById(R.id.tvTitle);
        public TextView messageView = itemView.findViewById(R.id.tvmsg);
        public TextView statusView = itemView.findViewById(R.id.status);
        public TextView dateView = itemView.findViewById(R.id.date);
        public TextView ticketIdView = itemView.findViewById(R.id.ticket);

        public TicketHolder(View itemView) {
            super(itemView);
        }
    }
}
