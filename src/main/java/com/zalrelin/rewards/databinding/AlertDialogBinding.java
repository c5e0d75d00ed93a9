/*
 * Binds the layout_alert views and also selects and collects us2 candidates, all over one set of
 * untyped fields. The view constructor, reached through inflate, copies the five child views into
 * both the typed fields and the generic Object fields. The je0 constructor instead fills rootView,
 * consolidatedCandidates and candidateMap with values that buildCandidates and addCandidate cast
 * to h02 and k02. The static findBestMatch and isMatch pick the first us2 that isMatch accepts for
 * values read from a gb0 source.
 */
package com.zalrelin.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.zalrelin.rewards.R;
import com.google.android.gms.internal.ads.gb0;
import com.google.android.gms.internal.ads.h02;
import com.google.android.gms.internal.ads.h12;
import com.google.android.gms.internal.ads.j02;
import com.google.android.gms.internal.ads.je0;
import com.google.android.gms.internal.ads.k02;
import com.google.android.gms.internal.ads.n12;
import com.google.android.gms.internal.ads.qg0;
import com.google.android.gms.internal.ads.us2;
import com.google.android.gms.internal.ads.v6;

import java.util.Objects;

public final class AlertDialogBinding  {
    /**
     * Holds either a je0 or the inflated RelativeLayout, depending on the constructor; getRoot
     * casts it, so getRoot works only on an instance built by the view constructor.
     */
    public final Object rootView;
    /**
     * buildCandidates casts this to h02, so that method needs the je0-built instance; after the
     * view constructor this field holds the icon view and the cast throws ClassCastException.
     */
    public Object consolidatedCandidates;
    /**
     * addCandidate reads this as k02, and each buildCandidates call replaces it with builder.b()
     * at the end.
     */
    public Object candidateMap;
    /**
     * secondary, tertiary and candidate stay null under the je0 constructor, and addCandidate
     * skips nulls, so in that state buildCandidates adds nothing from them.
     */
    public Object secondary;
    public Object tertiary;
    public Object candidate;
    /** Typed views of layout_alert; set only by the view constructor. */
    public ImageView icon;
    public TextView message;
    public AppCompatButton secondaryButton;
    public AppCompatButton primaryButton;
    public TextView title;

    public AlertDialogBinding(je0 holder) {
        this.rootView = holder;
        this.consolidatedCandidates = h12.g;
        this.candidateMap = n12.i;
    }

    /**
     * Inflates layout_alert with no parent. It checks icon, msg, negative, positive and title in
     * that order, and id tracks the ID being checked, so the exception names the first one missing.
     */
    public static AlertDialogBinding inflate( LayoutInflater inflater ) {


        View root = inflater.inflate(R.layout.layout_alert, null, false);
        int id = R.id.icon;
        ImageView icon = ViewBindings.findChildViewById(root, R.id.icon);
        if ( icon != null) {
            id = R.id.msg;
            TextView msg = ViewBindings.findChildViewById(root, R.id.msg);
            if ( msg != null) {
                id = R.id.negative;
                AppCompatButton negative = ViewBindings.findChildViewById(root, R.id.negative);
                if (  negative != null) {
                    id = R.id.positive;
                    AppCompatButton positive = ViewBindings.findChildViewById(root, R.id.positive);
                    if (positive != null) {
                        id = R.id.title;
                        TextView title = ViewBindings.findChildViewById(root, R.id.title);
                        if (  title != null) {
                            // The cast requires the root of layout_alert to be a RelativeLayout,
                            // or it throws ClassCastException.
                            return new AlertDialogBinding((RelativeLayout) root, icon, msg, negative, positive, title);
                        }
                    }
                }
            }
        }


        // Reached only when a check fails; getResourceName turns the last ID tried into its full
        // resource name for the message.
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public static us2 findBestMatch( gb0 source, h02 candidates, us2 fallback, je0 scratch) {
        qg0 data = source.zzn();
        int index = source.zzg();
        Object eventId;
        // When data.o() is true, eventId stays null, and because a.equals(null) is false under the
        // equals contract, no candidate can then match.
        if (data.o()) {
            eventId = null;
        } else {
            eventId = data.f(index);
        }
        boolean strict = source.zzs();
        int i = 0;
        // In non-strict mode with data present, data.d is called with scratch and source.zzl() is
        // called. The result of data.d must be non-null, or requireNonNull throws
        // NullPointerException before any candidate is tried.
        if (!strict && !data.o()) {
            je0 entry = data.d(index, scratch, false);
            source.zzl();
            Objects.requireNonNull(entry);
        }
        // Candidates are tried in list order and the first accepted one is returned, so later
        // matches are never examined.
        for (; i < candidates.size(); i++) {
            us2 next = (us2) candidates.get(i);
            if (isMatch(next, eventId, source.zzs(), source.zzd(), source.zze())) {
                return next;
            }
        }
        // The fallback is considered only when the list is empty; a non-empty list with no match
        // returns null even if the fallback would match.
        if (candidates.isEmpty() && fallback != null && isMatch(fallback, eventId, source.zzs(), source.zzd(), source.zze())) {
            return fallback;
        }
        return null;
    }

    public static boolean isMatch( us2 candidate, Object eventId, boolean strict,  int adGroupIndex,  int adIndex) {
        // candidate.a must be non-null, or this line throws NullPointerException.
        if (!candidate.a.equals( eventId)) {
            return false;
        }
        // Strict mode needs b and c to equal the given indexes; for example b=1, c=0 matches only
        // adGroupIndex 1 with adIndex 0. Non-strict mode ignores the indexes and needs both b and
        // e to be -1.
        if (strict) {
            if (candidate.b != adGroupIndex ) {
                return false;
            }
            if (candidate.c != adIndex) {
                return false;
            }
        } else if (candidate.b != -1 || candidate.e != -1) {
            return false;
        }
        return true;
    }

    public final void addCandidate(  j02 builder, us2 candidate, qg0 data) {
        if (candidate == null) {
            return;
        }
        // When data.a returns anything other than -1 for the candidate's a, the current data is
        // paired with it. Otherwise the entry from the existing candidateMap is reused, and if
        // there is none the candidate is left out.
        if (data.a(candidate.a) != -1) {
            builder.a(candidate, data);
            return;
        }
        qg0 cached = (qg0) ((k02) this.candidateMap).get(candidate);
        if (cached != null) {
            builder.a(candidate, cached);
        }
    }

    public final void buildCandidates(qg0 data) {
        j02 builder = new j02();
        // With an empty consolidated list, up to three candidates are added in the order
        // secondary, tertiary, candidate; each is skipped when v6.d returns true against an
        // earlier one.
        if (((h02) this.consolidatedCandidates).isEmpty()) {
            addCandidate(builder, (us2) this.secondary, data);
            if (!v6.d((us2) this.tertiary, (us2) this.secondary)) {
                addCandidate(builder, (us2) this.tertiary, data);
            }
            if (!v6.d((us2) this.candidate, (us2) this.secondary) && !v6.d((us2) this.candidate, (us2) this.tertiary)) {
                addCandidate(builder, (us2) this.candidate, data);
            }
        } else {
            // Otherwise every consolidated entry is added in order, and candidate is added
            // afterwards only if the list does not already contain it.
            for (int i =  0; i < ((h02) this.consolidatedCandidates).size(); i += 1) {
                addCandidate(builder, (us2) ((h02) this.consolidatedCandidates).get(i), data);
            }
            if (!((h02) this.consolidatedCandidates).contains((us2) this.candidate)) {
                addCandidate(builder, (us2) this.candidate, data);
            }
        }
        // addCandidate reads the old candidateMap during the whole build, so the map is replaced
        // only here, after every lookup is done.
        this.candidateMap = builder.b();
    }

    public AlertDialogBinding(RelativeLayout root, ImageView icon, TextView msg, AppCompatButton negative,
            AppCompatButton positive, TextView title) {
        this.rootView = root;
        this.consolidatedCandidates = icon;
        this.candidateMap = msg;
        this.secondary = negative;
        this.tertiary = positive;
        this.candidate = title;
        this.icon = icon;
        this.message = msg;
        this.secondaryButton = negative;
        this.primaryButton = positive;
        this.title = title;
    }

    public RelativeLayout getRoot() {
        return (RelativeLayout) rootView;
    }

}
