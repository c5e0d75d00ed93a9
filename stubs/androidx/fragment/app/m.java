// Stand-in for AndroidX Fragment: I = onCreateView, O = onResume, J = onDestroy, m() = activity, s() = inflater.
package androidx.fragment.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m {
    /** Set by lifecycle methods to show the super call was made. */
    public boolean F;
    FragmentActivity host;
    View view;

    public View I(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void J() {
        F = true;
    }

    public void O() {
        F = true;
    }

    /** The activity this fragment is attached to. */
    public final FragmentActivity m() {
        return host;
    }

    /** The layout inflater of the host activity. */
    public final LayoutInflater s() {
        return LayoutInflater.from(host);
    }
}
