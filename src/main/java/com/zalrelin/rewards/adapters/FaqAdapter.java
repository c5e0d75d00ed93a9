/*
 * Shows FaqModel question-and-answer pairs as item_faq rows, using the constructor's list as is
 * and taking its size as the row count. Rows have no click handling; binding only sets the two
 * texts.
 */
package com.zalrelin.rewards.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalrelin.rewards.R;
import com.zalrelin.rewards.Responsemodel.FaqModel;

import java.util.List;

public final class FaqAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Read by position on every bind, so any change to this list must be followed by a notify call
     * to keep positions and getItemCount in step.
     */
    public List<FaqModel> faqs;
    public LayoutInflater inflater;

    public final class FaqViewHolder extends RecyclerView.ViewHolder {
        public TextView answer;
        public TextView question;

        public FaqViewHolder(View view) {
            super(view);
            question = view.findViewById(R.id.faq);
            answer = view.findViewById(R.id.answer);
        }
    }

    public FaqAdapter(Context context, List<FaqModel> list) {
        inflater = LayoutInflater.from(context);
        faqs = list;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FaqViewHolder faqViewHolder = (FaqViewHolder) viewHolder;
        faqViewHolder.question.setText(faqs.get(position).getQuestion());
        // Only the answer gets the pointing-hand emoji and a space in front; for example, the
        // answer "Yes" shows as "👉🏻 Yes".
        faqViewHolder.answer.setText("👉🏻 " + faqs.get(position).getAnswer());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new FaqViewHolder(inflater.inflate(R.layout.item_faq, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }
}
