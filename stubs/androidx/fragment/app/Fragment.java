// Stand-in for AndroidX Fragment: the lifecycle calls its host's FragmentManager makes, and the host activity.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    /** Set by lifecycle methods to show the super call was made. */
    public boolean mCalled;
    FragmentActivity host;
    View view;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    /** The activity this fragment is attached to. */
    public final FragmentActivity getActivity() {
        return host;
    }

    /** The layout inflater of the host activity. */
    public final LayoutInflater getLayoutInflater() {
        return LayoutInflater.from(host);
    }
}
