// Stand-in for AndroidX DrawerLayout: children with a start/end layout_gravity are drawers, hidden until opened;
// an open drawer closes on Back or on a tap outside it.
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DrawerLayout extends FrameLayout {

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusableInTouchMode(true);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (side(child) != 0) {
            child.setClickable(true);
            child.setVisibility(GONE);
        }
    }

    /** The absolute side (LEFT or RIGHT) a child is a drawer for, or 0 for content. */
    private int side(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        int gravity = lp instanceof FrameLayout.LayoutParams ? ((FrameLayout.LayoutParams) lp).gravity : 0;
        return gravity == FrameLayout.LayoutParams.UNSPECIFIED_GRAVITY ? 0 : absolute(gravity);
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK
                & (Gravity.LEFT | Gravity.RIGHT);
    }

    /** The drawer child for gravity, or null. */
    public View d(int gravity) {
        int wanted = absolute(gravity);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (wanted != 0 && side(child) == wanted) {
                return child;
            }
        }
        return null;
    }

    /** Opens the given drawer view. */
    public void n(View drawer) {
        if (side(drawer) == 0) {
            throw new IllegalArgumentException("View " + drawer + " is not a sliding drawer");
        }
        drawer.setVisibility(VISIBLE);
        drawer.bringToFront();
        requestFocus();
    }

    /** The open drawer, or null. */
    private View openDrawer() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (side(child) != 0 && child.getVisibility() == VISIBLE) {
                return child;
            }
        }
        return null;
    }

    /** Whether a drawer is open and the touch falls outside it. */
    private boolean outsideOpenDrawer(MotionEvent ev) {
        View drawer = openDrawer();
        return drawer != null && (ev.getX() < drawer.getLeft() || ev.getX() >= drawer.getRight());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return outsideOpenDrawer(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!outsideOpenDrawer(ev)) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            openDrawer().setVisibility(GONE);
        }
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && openDrawer() != null || super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        View drawer = openDrawer();
        if (keyCode == KeyEvent.KEYCODE_BACK && drawer != null) {
            drawer.setVisibility(GONE);
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /** Name of a gravity, as used in messages. */
    public static String i(int gravity) {
        if ((gravity & Gravity.START) == Gravity.START) {
            return "START";
        }
        if ((gravity & Gravity.END) == Gravity.END) {
            return "END";
        }
        if ((gravity & Gravity.LEFT) == Gravity.LEFT) {
            return "LEFT";
        }
        if ((gravity & Gravity.RIGHT) == Gravity.RIGHT) {
            return "RIGHT";
        }
        return Integer.toHexString(gravity);
    }
}
