/*
 * Combines a Retrofit callback for leaving a survey with stateless static helpers. The callback
 * logs success, or logs the failure message and parses an error body. Unlike the other two
 * callbacks it holds no listener, so no caller is notified of either outcome. The static helpers
 * share no state: object identity text, cursor column lookup, the last element of an arithmetic
 * progression, string interleaving, resuming a continuation with a task result, and a null-safe
 * array search. Instances also act as a Gson ObjectConstructor that yields a new TreeSet.
 */
package ai.calnovex.sdk.data;

import android.database.Cursor;
import android.util.Log;

import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.data.model.MessagingRegistrar;

import com.bumptech.glide.manager.h;
import com.google.android.gms.internal.measurement.sa;
import com.google.android.gms.measurement.internal.h2;
import com.google.android.play.core.assetpacks.w0;
import com.google.gson.GsonBuilder;
import com.google.gson.internal.ObjectConstructor;
import com.karumi.dexter.R;

import java.util.Objects;
import java.util.TreeSet;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.internal.p;
import kotlinx.coroutines.y;
import kotlinx.coroutines.y0;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LeaveSurveyCallback implements Callback, h, h2, ObjectConstructor {
    /**
     * Positions in this array are the attribute indices: 0 is minWidth, 1 minHeight, 2
     * cardBackgroundColor, and 12 contentPaddingTop, so reordering entries shifts every index
     * after the change.
     */
    public static final int[] CARD_VIEW_ATTRS = {android.R.attr.minWidth, android.R.attr.minHeight,
            R.attr.cardBackgroundColor, R.attr.cardCornerRadius, R.attr.cardElevation, R.attr.cardMaxElevation,
            R.attr.cardPreventCornerOverlap, R.attr.cardUseCompatPadding, R.attr.contentPadding,
            R.attr.contentPaddingBottom, R.attr.contentPaddingLeft, R.attr.contentPaddingRight,
            R.attr.contentPaddingTop};
    /**
     * INSTANCE and DEFAULT are two distinct objects, but the class has no instance fields, so they
     * behave identically.
     */
    public static final LeaveSurveyCallback INSTANCE = new LeaveSurveyCallback();
    public static final com.google.android.material.shape.e SHAPE = new com.google.android.material.shape.e();
    public static final LeaveSurveyCallback DEFAULT = new LeaveSurveyCallback();

    /**
     * Delegates to MessagingRegistrar.newStringBuilder, returning a new builder that already holds
     * text.
     */
    public static StringBuilder stringBuilderOf(String text) {
        return MessagingRegistrar.newStringBuilder(text);
    }

    /**
     * Appends the short class name of the object followed by '{' and its identity hash in hex.
     */
    public static void appendObjectIdentity(Object object, StringBuilder builder) {
        if (object == null) {
            builder.append("null");
        } else {
            // getSimpleName is empty for anonymous classes, so the binary name is used with its
            // package stripped; for example, com.example.Foo$1 becomes Foo$1.
            String simpleName = object.getClass().getSimpleName();
            if (simpleName.length() <= 0) {
                simpleName = object.getClass().getName();
                int lastIndexOf = simpleName.lastIndexOf('.');
                // lastIndexOf returns -1 when the class has no package, and the name is then kept
                // whole.
                if (lastIndexOf > 0) {
                    lastIndexOf++;
                    simpleName = simpleName.substring(lastIndexOf);
                }
            }
            builder.append(simpleName);
            builder.append('{');
            builder.append(Integer.toHexString(System.identityHashCode(object)));
        }
    }

    /**
     * Looks the column up by its plain name first, then by its back-quoted name.
     */
    public static int getColumnIndexOrThrow(Cursor cursor, String name) {
        // getColumnIndex returns -1 when the name is absent; the second lookup tries the
        // back-quoted form and throws IllegalArgumentException if that is also absent.
        int columnIndex = cursor.getColumnIndex(name);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        return cursor.getColumnIndexOrThrow("`" + name + "`");
    }

    /**
     * Returns the last element reached when stepping from start towards end by step.
     */
    public static final int progressionLastElement(int start, int end, int step) {
        // With a positive step and start >= end, or a negative step and start <= end, end is
        // returned unchanged.
        if (step > 0) {
            if (start < end) {
                // Each bound is taken mod step and pushed into 0..step-1, because Java's % keeps
                // the dividend's sign. Their difference mod step is how far end overshoots the
                // last element. Example: start 0, end 10, step 3 gives 1 - 0 = 1, so the result is
                // 9 (0, 3, 6, 9).
                int endMod = end % step;
                int endRem = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int diff = (endRem - (startMod < 0 ? startMod + step : startMod)) % step;
                end -= diff < 0 ? diff + step : diff;
            }
        } else {
            // Only step <= 0 reaches here, so this test isolates step == 0.
            if (step >= 0) {
                throw new IllegalArgumentException("Step is zero.");
            }
            if (start > end) {
                // Mirrors the positive case but raises end instead of lowering it. Example: start
                // 10, end 0, step -3 gives startRem 1 and endRem 0, so end becomes 1 (10, 7, 4,
                // 1).
                int negStep = -step;
                int startMod = start % negStep;
                int startRem = startMod < 0 ? startMod + negStep : startMod;
                int endMod = end % negStep;
                int diff = (startRem - (endMod < 0 ? endMod + negStep : endMod)) % negStep;
                end += diff < 0 ? diff + negStep : diff;
            }
        }
        return end;
    }

    /**
     * Interleaves the characters of both strings; the first may be at most one character longer.
     */
    public static String interleave(String first, String second) {
        // Lengths must be equal, or first must be exactly one character longer; for example, "ace"
        // and "bd" give "abcde".
        int difference = first.length() - second.length();
        if (difference < 0 || difference > 1) {
            throw new IllegalArgumentException("Invalid input received");
        }
        int length = first.length();
        int capacity = second.length() + length;
        StringBuilder builder = new StringBuilder(capacity);
        for (int index = 0; index < first.length(); index++) {
            builder.append(first.charAt(index));
            // Skips the second string on the final pass when first is one character longer.
            if (second.length() > index) {
                builder.append(second.charAt(index));
            }
        }
        return builder.toString();
    }

    /**
     * Resumes the delegate with the task's result, either directly or through its wrapped continuation.
     */
    public static final void resumeWithResult(y task, Continuation delegate, boolean undispatched) {
        // If task.c returns a throwable for the state, it is wrapped with createFailure. Otherwise
        // task.f(state) becomes the value resumed with.
        Object state = task.h();
        Throwable exception = task.c(state);
        Object result;
        if (exception != null) {
            result = kotlin.ResultKt.createFailure(exception);
        } else {
            result = task.f(state);
        }
        // In the undispatched path, the inner continuation is resumed directly, between p.b on its
        // context and p.a restoring oldValue. p.a sits in finally, so it runs even when resumeWith
        // throws.
        if (undispatched) {
            kotlinx.coroutines.internal.c continuation = (kotlinx.coroutines.internal.c) delegate;
            Continuation inner = continuation.g;
            Object countOrElement = continuation.i;
            CoroutineContext context = inner.getContext();
            Object oldValue = p.b(context, countOrElement);
            y0 completion;
            if (oldValue != p.a_5) {
                completion = w0.n(inner, context);
            } else {
                completion = null;
            }
            try {
                continuation.g.resumeWith(result);
            } finally {
                if (completion != null) {
                    throw null;
                }
                p.a(context, oldValue);
            }
        } else {
            // The dispatched path hands the result to the delegate itself.
            delegate.resumeWith(result);
        }
    }

    /**
     * Maps a zero-based index to the values 1..3, falling back to 1.
     */
    public static int valueForIndex(int index) {
        int[] values = {1, 2, 3};
        // Each value v matches index v - 1, so index 2 returns 3; index 5 or -1 matches nothing
        // and returns 1.
        for (int position = 0; position < 3; position++) {
            int value = values[position];
            int valueIndex = value - 1;
            if (value == 0) {
                throw null;
            }
            if (valueIndex == index) {
                return value;
            }
        }
        return 1;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(response, "response");
        // Success is only logged, since there is no listener to hand a result to.
        if (response.isSuccessful()) {
            Log.i("CalnoVex", "LeaveSurvey - Success");
            return;
        }
        ResponseBody errorBody = response.errorBody();
        // Parse and read exceptions from the error body are caught and logged, not rethrown.
        if (errorBody != null) {
            try {
                CalnoVexResponse errorResponse = new GsonBuilder().create().fromJson(errorBody.string(), CalnoVexResponse.class);
            } catch (Exception e) {
                Log.e("CalnoVex", e.toString());
            }
        }
    }

    @Override
    public Object zza_2() {
        return sa.d.zza().zzs();
    }

    public static boolean contains(Object[] array, Object element) {
        // A null array counts as empty and returns false.
        int length = array != null ? array.length : 0;
        int index = 0;
        while (index < length) {
            // Comparison uses the null-safe Objects.equal, so a null element matches a null entry.
            if (!com.google.android.gms.common.internal.Objects.equal(array[index], element)) {
                index++;
                continue;
            }
            if (index >= 0) {
                return true;
            }
            break;
        }
        return false;
    }

    public static final boolean isOneOrTwo(int value) {
        return value == 1 || value == 2;
    }

    @Override
    public void a() {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Objects.requireNonNull(call, "call");
        Objects.requireNonNull(t, "t");
        String message = t.getMessage();
        if (message == null) {
            message = "Unknown Error";
        }
        // Failures are logged only, matching the success path, which also notifies nobody.
        Log.e("CalnoVex", "LeaveSurvey Failure - " + message);
    }

    @Override
    public Object construct() {
        return new TreeSet<>();
    }
}
