// Stand-in for the auto image slider: a FrameLayout that builds every page of its adapter and shows the current one;
// a horizontal swipe shows the next or previous page, round the end.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SliderView extends FrameLayout {
    private SliderViewAdapter adapter;
    private int current;
    private float downX;

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Unlike the library, shows no page indicator and never auto-cycles.
     */
    public void setSliderAdapter(SliderViewAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.attached.remove(this);
        }
        this.adapter = adapter;
        adapter.attached.add(this);
        current = 0;
        rebuild();
    }

    @SuppressWarnings("unchecked")
    void rebuild() {
        removeAllViews();
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            SliderViewAdapter.ViewHolder holder = adapter.onCreateViewHolder(this);
            adapter.onBindViewHolder(holder, i);
            View page = holder.itemView;
            if (page.getParent() instanceof ViewGroup) {
                ((ViewGroup) page.getParent()).removeView(page);
            }
            page.setVisibility(i == current ? VISIBLE : GONE);
            addView(page);
        }
    }

    private boolean swiped(MotionEvent ev) {
        return Math.abs(ev.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && swiped(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && swiped(ev) && getChildCount() > 0) {
            getChildAt(current).setVisibility(GONE);
            // A left swipe adds 1 and a right swipe adds count−1, which steps back modulo count:
            // at page 2 of 3, left gives 0 and right gives 1.
            current = (current + (ev.getX() < downX ? 1 : getChildCount() - 1)) % getChildCount();
            getChildAt(current).setVisibility(VISIBLE);
        }
        return true;
    }
}
