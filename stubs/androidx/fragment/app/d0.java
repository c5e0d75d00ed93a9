// Stand-in for AndroidX FragmentStatePagerAdapter: c() = page count, e(i) = the fragment of page i.
package androidx.fragment.app;

public abstract class d0 {
    public final y manager;

    public d0(y manager) {
        this.manager = manager;
    }

    public abstract int c();

    public abstract m e(int position);
}
