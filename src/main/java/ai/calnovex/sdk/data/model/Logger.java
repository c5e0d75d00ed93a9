/*
 * Provides static logging and utility helpers gated by the shared debugEnabled flag: when it is
 * false, every log method returns at once and checkMainThread only reports whether it runs on the
 * main thread. Log output goes through m5.a at ERROR or INFO level. logFormatted fills "{}"
 * placeholders from its arguments and passes any trailing Throwable along. Other helpers close a
 * resource while preserving a primary exception, convert between Result values and state objects,
 * post work to the main looper, test for blank strings and tag a view with a saved-state owner.
 */
package ai.calnovex.sdk.data.model;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.g1;

import com.zalrelin.rewards.R;
import com.google.android.gms.internal.measurement.sa;
import com.google.android.gms.measurement.internal.h2;
import com.tapjoy.internal.d5;
import com.tapjoy.internal.m5;

import java.io.Closeable;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Objects;

import kotlinx.coroutines.l;
import kotlinx.coroutines.m;

public class Logger implements h2 {
    public static WeakReference contextRef;
    public static final Logger INSTANCE = new Logger();
    /**
     * Starts false, so logging stays silent and checkMainThread never throws until something sets
     * it to true.
     */
    public static boolean debugEnabled;

    @Override
    public Object zza_2() {
        return sa.d.zza().zzc();
    }

    public static final void postToMainThread(Context context, kotlin.jvm.functions.Function0 code) {
        // The g1 wrapper built around code is queued on the context's main looper, so it runs on a
        // later loop pass, not inline, even when the caller is already on the main thread.
        new Handler(context.getMainLooper()).post(new g1(code, 2));
    }

    public static boolean checkMainThread(String locationOfCall) {
        // Looper.myLooper() is null on a thread without a looper, which compares as not main.
        boolean isMainThread = Looper.myLooper() == Looper.getMainLooper();
        String message = SurveyStrings.concat2(locationOfCall, ": Must be called on the main/ui thread");
        // With debugging off, an off-main call only returns false; with it on, the call logs and
        // throws IllegalStateException.
        if (debugEnabled && !isMainThread) {
            logError(message);
            throw new IllegalStateException(message);
        }
        return isMainThread;
    }

    /**
     * Replaces each "{}" in the message with the next argument; a preceding backslash escapes the placeholder.
     */
    public static void logFormatted(String formatMsg, Object... args) {
        if (!debugEnabled) {
            return;
        }
        Object lastArg;
        Throwable throwable;
        // A Throwable in the last argument position is held aside as throwable.
        if (args.length != 0 && (lastArg = args[args.length - 1]) instanceof Throwable) {
            throwable = (Throwable) lastArg;
        } else {
            throwable = null;
        }
        StringBuffer sbuf = new StringBuffer(formatMsg.length() + 50);
        int i = 0;
        int j = 0;
        d5 formatter;
        // i counts consumed arguments and j marks where the unread part of formatMsg starts. Each
        // unescaped {} consumes one argument, which is handed with sbuf to f.c. Once arguments run
        // out, the rest is appended verbatim, so any extra {} stay literal.
        while (true) {
            if (i >= args.length) {
                sbuf.append(formatMsg.substring(j, formatMsg.length()));
                // i >= args.length holds here, so this test is never true and the formatter always
                // gets a null throwable. A trailing Throwable is therefore forwarded only when the
                // placeholders run out before the arguments do.
                if (i < args.length - 1) {
                    formatter = new d5(sbuf.toString(), args, throwable);
                } else {
                    formatter = new d5(sbuf.toString(), args, null);
                }
                break;
            }
            int delimiterIndex = formatMsg.indexOf("{}", j);
            if (delimiterIndex == -1) {
                // With no placeholder at all, formatMsg is passed through unchanged.
                if (j == 0) {
                    formatter = new d5(formatMsg, args, throwable);
                } else {
                    StringBuffer rest = sbuf.append(formatMsg.substring(j, formatMsg.length()));
                    formatter = new d5(rest.toString(), args, throwable);
                }
                break;
            }
            boolean isEscaped = delimiterIndex != 0 && formatMsg.charAt(delimiterIndex - 1) == '\\';
            boolean isDoubleEscaped = delimiterIndex >= 2 && formatMsg.charAt(delimiterIndex - 2) == '\\';
            // With one backslash before {}, the backslash is dropped, '{' is written, and j moves
            // to the '}', so "\{}" prints as "{}". The i-- cancels the later i++, so no argument
            // is consumed.
            if (isEscaped) {
                if (!isDoubleEscaped) {
                    i--;
                    sbuf.append(formatMsg.substring(j, delimiterIndex - 1));
                    sbuf.append('{');
                    delimiterIndex++;
                } else {
                    sbuf.append(formatMsg.substring(j, delimiterIndex - 1));
                    androidx.appcompat.f.c(sbuf, args[i], new HashMap<>());
                    delimiterIndex += 2;
                }
            } else {
                sbuf.append(formatMsg.substring(j, delimiterIndex));
                androidx.appcompat.f.c(sbuf, args[i], new HashMap<>());
                delimiterIndex += 2;
            }
            j = delimiterIndex;
            i++;
        }
        m5.a(Log.ERROR, formatter.a, formatter.b);
    }

    public static void logError(String logString) {
        if (!debugEnabled) {
            return;
        }
        m5.a(Log.ERROR, logString, null);
    }

    public static void logDebug(String logString) {
        if (!debugEnabled) {
            return;
        }
        m5.a(Log.INFO, logString, null);
    }

    /**
     * Closes the resource; a failure while closing is attached to the given cause if there is one.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        // With no cause, a close failure propagates as is; with a cause, it is only added as
        // suppressed, so the original exception stays primary.
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        cause.addSuppressed(closeException);
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked IOException from close leave this method without a throws
            // clause and without wrapping.
            throw rethrow(thrown);
        }
    }

    public static final Object stateToResult(Object state) {
        // An l state becomes a failed Result carrying its field a; any other state is returned as
        // the success value.
        return state instanceof l ? kotlin.ResultKt.createFailure(((l) state).a) : state;
    }

    public static final Object toState(Object result, kotlin.jvm.functions.Function1 onCancellation) {
        // A failed Result becomes new l(exception). A success is returned unchanged, or is paired
        // with onCancellation in an m when that callback is non-null. stateToResult reverses only
        // the failure case.
        Throwable exception = result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
        if (exception == null) {
            if (onCancellation != null) {
                result = new m(result, onCancellation);
            }
        } else {
            result = new l(exception);
        }
        return result;
    }

    public static boolean isNotBlank(String text) {
        return !isBlank(text);
    }

    public static boolean isBlank(String text) {
        // trim strips every character up to U+0020, so whitespace-only and control-only strings
        // count as blank, as does null.
        return text == null || text.trim().equals("");
    }

    public static final void setSavedStateRegistryOwner(View view, androidx.savedstate.SavedStateRegistryOwner owner) {
        // A null owner is stored as-is, which clears the tag under
        // R.id.view_tree_saved_state_registry_owner.
        Objects.requireNonNull(view, "<this>");
        view.setTag(R.id.view_tree_saved_state_registry_owner, owner);
    }

    public static String trimOrNull(String text) {
        // Returns null for null input, whereas isBlank folds null and empty together.
        if (text != null) {
            return text.trim();
        }
        return null;
    }

    /**
     * True for any byte that is not a UTF-8 continuation byte.
     */
    public static boolean isNotContinuationByte(byte value) {
        // Signed bytes -128 to -65 are 0x80 to 0xBF, the continuation range, so every ASCII byte
        // and every byte from 0xC0 upward passes.
        return value > -65;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the compiler lets any Throwable be thrown without
        // being declared; the method never returns normally.
        throw (T) thrown;
    }
}
