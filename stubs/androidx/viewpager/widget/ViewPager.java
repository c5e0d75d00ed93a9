// Stand-in for AndroidX ViewPager: shows the fragment of the first page of its adapter through the adapter's manager.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.d0;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(d0 adapter) {
        if (adapter != null && adapter.c() > 0) {
            adapter.manager.show(adapter.e(0), this);
        } else {
            removeAllViews();
        }
    }
}
