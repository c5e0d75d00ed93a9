// Stand-in for AndroidX ViewPager: shows the fragment of the current page of its adapter through the adapter's manager.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.d0;

public class ViewPager extends FrameLayout {
    private d0 adapter;
    private int current;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(d0 adapter) {
        this.adapter = adapter;
        current = 0;
        showCurrent();
    }

    public d0 getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item < 0 || item >= adapter.c()) {
            return;
        }
        current = item;
        showCurrent();
    }

    private void showCurrent() {
        if (adapter != null && adapter.c() > 0) {
            adapter.manager.show(adapter.e(current), this);
        } else {
            removeAllViews();
        }
    }
}
