// Stand-in for AndroidX FragmentActivity: an Activity that hosts fragments through its manager.
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {
    private FragmentManager fragmentManager;

    /** The manager of the fragments this activity shows. */
    public FragmentManager getSupportFragmentManager() {
        if (fragmentManager == null) {
            fragmentManager = new FragmentManager(this);
        }
        return fragmentManager;
    }

    @Override
    protected void onResume() {
        super.onResume();
        getSupportFragmentManager().resumeAll();
    }

    @Override
    protected void onDestroy() {
        getSupportFragmentManager().destroyAll();
        super.onDestroy();
    }
}
