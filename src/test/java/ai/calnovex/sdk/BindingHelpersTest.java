/*
 * Robolectric tests of three groups of helpers. The first inflates the alert and web dialog
 * bindings. The second covers the candidate matching and timeline bookkeeping that
 * AlertDialogBinding exposes. The third covers two provider classes that assemble objects from
 * supplier arguments. Each test builds its own inputs, and many checks compare by identity because
 * the helper must return the exact object it was given.
 */
package ai.calnovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;

import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.h02;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.k02;
import com.google.android.gms.internal.ads.qg0;
import com.google.android.gms.internal.ads.us2;
import com.google.android.play.core.assetpacks.b1;
import com.google.android.play.core.assetpacks.i2;
import com.google.android.play.core.assetpacks.x;
import com.google.android.play.core.internal.b0;
import com.zalrelin.rewards.R;
import com.zalrelin.rewards.databinding.AlertDialogBinding;
import com.zalrelin.rewards.databinding.AssetPackProvider;
import com.zalrelin.rewards.databinding.ProviderFactory;
import com.zalrelin.rewards.databinding.WebDialogBinding;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The databinding helpers: dialog bindings, candidate matching, provider factories. */
@RunWith(RobolectricTestRunner.class)
public class BindingHelpersTest {
    @Test
    public void dialogBindingsInflateTheirLayouts() {
        AlertDialogBinding alert = AlertDialogBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        // getRoot and the rootView field must be the same instance. The checks below then tie each
        // field to its layout id or initial visibility.
        assertSame(alert.getRoot(), alert.rootView);
        assertEquals(R.id.positive, alert.primaryButton.getId());
        assertEquals(View.GONE, alert.secondaryButton.getVisibility());
        assertSame(alert.title, alert.getRoot().findViewById(R.id.title));
        assertSame(alert.message, alert.candidateMap);
        WebDialogBinding web = WebDialogBinding.inflate(LayoutInflater.from(RuntimeEnvironment.getApplication()));
        assertSame(web.webView, web.getRoot().findViewById(R.id.webView));
        assertEquals(R.id.negative, web.negativeButton.getId());
    }

    /**
     * Builds an anonymous stub in which five methods return the given arguments and the
     * long-valued one returns 0, so each matching case differs only in these arguments.
     */
    private static gb0 player(qg0 timeline, int period, boolean playingAd, int group, int index) {
        return new gb0() {
            public qg0 zzn() { return timeline; }
            public int zzg() { return period; }
            public boolean zzs() { return playingAd; }
            public long zzl() { return 0; }
            public int zzd() { return group; }
            public int zze() { return index; }
        };
    }

    @Test
    public void candidateMatching() {
        qg0 timeline = new qg0("p0", "p1");
        us2 content0 = new us2("p0", -1, -1, -1);
        us2 content1 = new us2("p1", -1, -1, -1);
        us2 ad = new us2("p1", 0, 1, -1);
        // isMatch needs the id, the ad flag and both indices to agree. Changing the second index
        // to 2, or the flag to false, each makes it fail.
        assertTrue(AlertDialogBinding.isMatch(ad, "p1", true, 0, 1));
        assertFalse(AlertDialogBinding.isMatch(ad, "p1", true, 0, 2));
        assertFalse(AlertDialogBinding.isMatch(ad, "p1", false, 0, 1));
        gb0 onP1 = player(timeline, 1, false, -1, -1);
        // With no ad playing, the stub's period 1 selects the entry with id p1 from the list. The
        // third argument is returned when the list is empty, but not when a non-empty list lacks
        // it.
        assertSame(content1, AlertDialogBinding.findBestMatch(onP1, new h02(content0, content1), null, new je0()));
        assertSame(content1, AlertDialogBinding.findBestMatch(onP1, new h02(), content1, new je0()));
        assertNull(AlertDialogBinding.findBestMatch(onP1, new h02(content0), content1, new je0()));
        // When the stub reports an ad at group 0 index 1, the ad entry wins over the content entry
        // with the same id. A null fourth argument works in this case, while the next case with no
        // ad throws NullPointerException on it.
        assertSame(ad, AlertDialogBinding.findBestMatch(player(timeline, 1, true, 0, 1), new h02(content1, ad), null, null));
        assertThrows(NullPointerException.class, () -> AlertDialogBinding.findBestMatch(onP1, new h02(content1), null, null));
    }

    @Test
    public void buildCandidatesKeepsEarlierTimelineForVanishedPeriods() {
        us2 a = new us2("a", -1, -1, -1);
        us2 b = new us2("b", -1, -1, -1);
        us2 c = new us2("c", -1, -1, -1);
        AlertDialogBinding tracker = new AlertDialogBinding(new je0());
        tracker.secondary = a;
        tracker.tertiary = b;
        tracker.candidate = a;
        qg0 first = new qg0("a");
        tracker.buildCandidates(first);
        assertEquals(1, ((k02) tracker.candidateMap).size());
        qg0 second = new qg0("b");
        tracker.buildCandidates(second);
        // The id of a does not appear in the second timeline, so a keeps the first timeline
        // instead of being dropped, while b gets the new one.
        assertSame(first, ((k02) tracker.candidateMap).get(a));
        assertSame(second, ((k02) tracker.candidateMap).get(b));
        tracker.consolidatedCandidates = new h02(c, b);
        tracker.candidate = a;
        tracker.buildCandidates(new qg0("c", "b"));
        // With consolidatedCandidates set, its entries come first in list order and the stored
        // candidate a follows them, giving c, b, a.
        assertEquals(new ArrayList<>(java.util.List.of(c, b, a)), new ArrayList<>(((k02) tracker.candidateMap).keySet()));
    }

    @Test
    public void providersCallEagerOnesAndWrapLazyOnes() {
        x store = new x();
        AtomicInteger lazyCalls = new AtomicInteger();
        b0 lazy = () -> "lazy-" + lazyCalls.incrementAndGet();
        // The second and fourth arguments share one counting supplier. The zero count after get
        // shows that building wraps that supplier without calling it.
        AssetPackProvider pack = new AssetPackProvider((b0) () -> store, lazy, (b0) com.google.android.play.core.assetpacks.s0::new, lazy);
        b1 made = (b1) pack.get();
        assertSame(store, made.a);
        assertEquals(0, lazyCalls.get());
        // Repeated gets on one wrapper return the first value, so the wrapper caches it. The other
        // wrapper of the same supplier calls it again and gets lazy-2.
        assertEquals("lazy-1", made.b.get());
        assertEquals("lazy-1", made.b.get());
        assertEquals("lazy-2", made.d.get());
        assertSame(pack, pack.createBuilder().a);
        // The no-argument constructor leaves its suppliers unset, so get fails with
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new AssetPackProvider().get());

        com.google.android.play.core.assetpacks.u session = new com.google.android.play.core.assetpacks.u();
        b0[] providers = {() -> store, lazy, () -> session, com.google.android.play.core.splitinstall.a::new,
                () -> made, com.google.android.play.core.assetpacks.s0::new, com.google.android.play.core.assetpacks.h0::new,
                lazy, com.google.android.play.core.common.c::new, com.google.android.play.core.assetpacks.r1::new};
        i2 built = (i2) factory(providers).get();
        assertSame(store, built.a);
        assertSame(session, built.c);
        // The count is still 2 from the earlier gets, because building the factory's product did
        // not call either lazy supplier. The first get through built.b makes call 3.
        assertEquals(2, lazyCalls.get());
        assertEquals("lazy-3", built.b.get());
        // Index 3 must supply an object of one specific type, so a plain string makes get fail
        // with ClassCastException.
        providers[3] = () -> "not a split";
        assertThrows(ClassCastException.class, () -> factory(providers).get());
    }

    private static ProviderFactory factory(b0[] p) {
        return new ProviderFactory(p[0], p[1], p[2], p[3], p[4], p[5], p[6], p[7], p[8], p[9]);
    }
}
