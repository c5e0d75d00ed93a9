// Stand-in for AndroidX FragmentManager: creates fragment views and puts them into their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class y {
    final FragmentActivity host;
    private final ArrayList<m> added = new ArrayList<>();

    public y(FragmentActivity host) {
        this.host = host;
    }

    /** Creates the fragment's view (once) and shows it as the only child of container. */
    public void show(m fragment, ViewGroup container) {
        if (!added.contains(fragment)) {
            added.add(fragment);
            fragment.host = host;
            fragment.view = fragment.I(LayoutInflater.from(host), container, null);
        }
        container.removeAllViews();
        if (fragment.view != null) {
            if (fragment.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
        fragment.O();
    }

    void resumeAll() {
        for (m f : added) {
            f.O();
        }
    }

    void destroyAll() {
        for (m f : added) {
            f.J();
        }
        added.clear();
    }
}
