// Stand-in for AndroidX FragmentStatePagerAdapter: getCount() = page count, getItem(i) = the fragment of page i.
package androidx.fragment.app;

public abstract class FragmentStatePagerAdapter {
    public final FragmentManager manager;

    public FragmentStatePagerAdapter(FragmentManager manager) {
        this.manager = manager;
    }

    public abstract int getCount();

    public abstract Fragment getItem(int position);
}
