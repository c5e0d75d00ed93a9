// Stand-in for AndroidX ViewPager: shows the fragment of the first page of its adapter through the adapter's manager.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentStatePagerAdapter;

public class ViewPager extends FrameLayout {
    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentStatePagerAdapter adapter) {
        if (adapter != null && adapter.getCount() > 0) {
            adapter.manager.show(adapter.getItem(0), this);
        } else {
            removeAllViews();
        }
    }
}
