/*
 * Callback that takes the clicked view and the item's position.
 */
package com.zalrelin.rewards.listener;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
