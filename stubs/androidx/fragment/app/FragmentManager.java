// Stand-in for AndroidX FragmentManager: creates fragment views and puts them into their containers.
package androidx.fragment.app;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity host;
    private final ArrayList<Fragment> added = new ArrayList<>();

    public FragmentManager(FragmentActivity host) {
        this.host = host;
    }

    /** Creates the fragment's view (once) and shows it as the only child of container. */
    public void show(Fragment fragment, ViewGroup container) {
        if (!added.contains(fragment)) {
            added.add(fragment);
            fragment.host = host;
            fragment.view = fragment.onCreateView(LayoutInflater.from(host), container, null);
        }
        container.removeAllViews();
        if (fragment.view != null) {
            if (fragment.view.getParent() instanceof ViewGroup) {
                ((ViewGroup) fragment.view.getParent()).removeView(fragment.view);
            }
            container.addView(fragment.view);
        }
        fragment.onResume();
    }

    void resumeAll() {
        for (Fragment f : added) {
            f.onResume();
        }
    }

    void destroyAll() {
        for (Fragment f : added) {
            f.onDestroy();
        }
        added.clear();
    }
}
