/*
 * Robolectric tests for a set of small helpers: static helpers in the SDK's data model classes,
 * the ObjectUtils functions, a logger with a debug switch, and coroutine-state helpers. They also
 * cover three registrars that build library components and a lifecycle initializer. Each test
 * feeds literal inputs and checks exact outputs, thrown exception types or object identity. The
 * logger tests read captured entries under its tag through ShadowLog, and the main-thread test
 * drains the paused main looper by hand. Logger.debugEnabled is static, so debugOff resets it
 * after every test.
 */
package ai.calnovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import ai.calnovex.sdk.data.LeaveSurveyCallback;
import ai.calnovex.sdk.data.model.CacheStateNames;
import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.data.model.HeartbeatRegistrar;
import ai.calnovex.sdk.data.model.LeaveReason;
import ai.calnovex.sdk.data.model.Logger;
import ai.calnovex.sdk.data.model.MessagingRegistrar;
import ai.calnovex.sdk.data.model.PlatformInfoRegistrar;
import ai.calnovex.sdk.data.model.StringBuilderUtils;
import ai.calnovex.sdk.data.model.SurveyStrings;
import ai.calnovex.sdk.util.ObjectUtils;

import android.content.Context;
import android.database.MatrixCursor;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.SavedStateHandlesVMInitializer;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.gms.internal.measurement.c6;
import com.google.android.gms.internal.measurement.d6;
import com.google.android.gms.internal.measurement.e6;
import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.zalrelin.rewards.R;

import java.io.Closeable;
import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.y;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** The public helpers of ai.calnovex.sdk, ObjectUtils.kt and androidx.lifecycle.SavedStateHandlesVMInitializer. */
@RunWith(RobolectricTestRunner.class)
public class CalnoVexHelpersTest {
    @After
    public void debugOff() {
        // Without this reset, a test that turned debug output on would leave it on for whichever
        // test runs next.
        Logger.debugEnabled = false;
    }

    @Test
    public void stringAndNameHelpers() {
        assertEquals("a5b", SurveyStrings.concatWithInt("a", 5, "b"));
        assertEquals("session_time", SurveyStrings.durationTypeName(2));
        // Name lookups are pinned to specific codes. An unknown merge code 9 gives the text "null"
        // rather than throwing.
        assertEquals("null", SurveyStrings.mergeTypeName(9));
        assertEquals("DATA_CACHE", CacheStateNames.cacheStageName(3));
        assertEquals("ok:true)", CacheStateNames.appendBooleanAndReturn(new StringBuilder("ok:"), true, ')'));
        assertEquals("PORTRAIT", MessagingRegistrar.orientationName(2));
        assertEquals("r(v)", StringBuilderUtils.appendAndReturn(new StringBuilder("r("), "v", ')'));
        assertEquals("+5", MessagingRegistrar.newStringBuilder("+").append(5).toString());
        StringBuilder joined = new StringBuilder();
        MessagingRegistrar.appendWithSeparator(joined, "k", '=', "v");
        HeartbeatRegistrar.appendAll(joined, ";", "a", "b", "c");
        // appendWithSeparator writes k=v. appendAll then writes ";" once as a prefix, followed by
        // the three parts with nothing between them.
        assertEquals("k=v;abc", joined.toString());
        assertEquals("BOTTOM_RIGHT", HeartbeatRegistrar.positionName(6));
        // The expected 3038 equals (97 + 1) * 31, where 97 is the hash code of "a".
        assertEquals(3038, PlatformInfoRegistrar.hashWith("a", 1, 31));
        assertEquals("NETWORK_ERROR", PlatformInfoRegistrar.errorTypeName(5));
        // Characters are taken alternately, first string first, so "ace" and "bd" give abcde. The
        // error-path test shows that a second string longer than the first is rejected.
        assertEquals("abcde", LeaveSurveyCallback.interleave("ace", "bd"));
        // The helper returns the last element a progression actually reaches. Going from 0 up to
        // 10 by 3 stops at 9, and going from 10 down to 0 by -3 visits 10, 7, 4, 1.
        assertEquals(9, LeaveSurveyCallback.progressionLastElement(0, 10, 3));
        assertEquals(1, LeaveSurveyCallback.progressionLastElement(10, 0, -3));
        assertEquals(3, LeaveSurveyCallback.valueForIndex(2));
        // A null element can be matched, and a null array contains nothing.
        assertTrue(LeaveSurveyCallback.contains(new Object[]{"a", null}, null));
        assertFalse(LeaveSurveyCallback.contains(null, "a"));
        StringBuilder identity = new StringBuilder();
        LeaveSurveyCallback.appendObjectIdentity(new Object() { }, identity);
        // The identity text is the simple class name, an opening brace and the hex hash code. An
        // anonymous class in this test is named CalnoVexHelpersTest$ followed by its number.
        assertTrue(identity.toString().matches("CalnoVexHelpersTest\\$\\d+\\{[0-9a-f]+"));
        assertEquals(new LeaveReason("x"), new LeaveReason("x"));
        CalnoVexResponse<?> traced = new com.google.gson.Gson().fromJson("{\"trace_id\":\"abc\"}", CalnoVexResponse.class);
        // Gson fills the trace_id JSON field into traceId, which toString prints last.
        assertTrue(traced.toString().endsWith("traceId=abc)"));
        HashMap<String, Integer> source = new HashMap<>(Map.of("a", 1));
        Map<?, ?> copy = HeartbeatRegistrar.unmodifiableCopy(source);
        source.put("b", 2);
        // The copy holds its own entries, so a later put into the source leaves the copy's size at
        // 1.
        assertEquals(1, copy.size());
    }

    @Test
    public void helperErrorPaths() {
        assertThrows(IllegalArgumentException.class, () -> LeaveSurveyCallback.interleave("a", "abc"));
        // A step of zero is rejected both by this progression helper and by ObjectUtils.step.
        assertThrows(IllegalArgumentException.class, () -> LeaveSurveyCallback.progressionLastElement(0, 5, 0));
        assertThrows(NullPointerException.class, () -> MessagingRegistrar.orientationName(4));
        assertThrows(NullPointerException.class, () -> new LeaveReason(null).hashCode());
        assertThrows(NullPointerException.class, () -> new CalnoVexResponse<>().hashCode());
        // create casts its container argument, so a plain container that is not the restricted
        // kind fails with ClassCastException.
        assertThrows(ClassCastException.class, () -> HeartbeatRegistrar.INSTANCE.create(new ComponentContainer() { }));
        assertThrows(IllegalArgumentException.class, () -> ObjectUtils.step(new IntRange(1, 3), 0));
    }

    @Test
    public void loggerHelpers() throws Exception {
        // Blank means null or made only of whitespace, such as a space and a tab.
        assertTrue(Logger.isBlank(" \t") && Logger.isBlank(null) && Logger.isNotBlank("x"));
        assertEquals("x", Logger.trimOrNull(" x "));
        // 0xC3 is 11000011 in binary, while a UTF-8 continuation byte has the form 10xxxxxx, so
        // this byte is not one.
        assertTrue(Logger.isNotContinuationByte((byte) 0xC3));
        // With debugEnabled still false, even an error call writes nothing under the logger's tag.
        Logger.logError("hidden");
        assertTrue(ShadowLog.getLogsForTag("TapjoyLog").isEmpty());
        Logger.debugEnabled = true;
        // Each {} takes the next argument in order. A backslash before {} keeps the braces
        // literally and drops the backslash. An int array prints its contents as [1, 2].
        Logger.logFormatted("a={} b={}", 1, 2);
        Logger.logFormatted("\\{} {}", 7);
        Logger.logFormatted("v={}", new int[]{1, 2});
        assertEquals("a=1 b=2", ShadowLog.getLogsForTag("TapjoyLog").get(0).msg);
        assertEquals("{} 7", ShadowLog.getLogsForTag("TapjoyLog").get(1).msg);
        assertEquals("v=[1, 2]", ShadowLog.getLogsForTag("TapjoyLog").get(2).msg);
        // The check passes on the test thread, which Robolectric runs as the main thread. From a
        // new thread it throws IllegalStateException with the caller's name prefixed to the
        // message.
        assertTrue(Logger.checkMainThread("test"));
        Throwable[] offMain = new Throwable[1];
        Thread worker = new Thread(() -> offMain[0] = assertThrows(IllegalStateException.class, () -> Logger.checkMainThread("worker")));
        worker.start();
        worker.join();
        assertEquals("worker: Must be called on the main/ui thread", offMain[0].getMessage());

        Closeable failing = () -> { throw new IOException("close"); };
        Exception cause = new Exception("cause");
        // When a cause is given, the close failure is attached to it as a suppressed exception
        // instead of being thrown. With null, the close failure is thrown itself.
        Logger.closeFinally(failing, cause);
        assertEquals("close", cause.getSuppressed()[0].getMessage());
        assertThrows(IOException.class, () -> Logger.closeFinally(failing, null));

        Exception boom = new Exception("boom");
        // A failed Result becomes a state object and converts back to a Failure holding the same
        // exception. A plain value passes through unchanged, but a non-null second argument makes
        // the call return an object of a different type.
        Object state = Logger.toState(ResultKt.createFailure(boom), null);
        assertSame(boom, ((Result.Failure) Logger.stateToResult(state)).exception);
        assertEquals("v", Logger.toState("v", null));
        assertTrue(Logger.toState("v", t -> Unit.INSTANCE) instanceof kotlinx.coroutines.m);

        Context context = RuntimeEnvironment.getApplication();
        AtomicInteger ran = new AtomicInteger();
        // The block is posted rather than run inline, so the count stays 0 until the paused main
        // looper is idled, and then it is 1.
        Logger.postToMainThread(context, () -> { ran.incrementAndGet(); return Unit.INSTANCE; });
        assertEquals(0, ran.get());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, ran.get());
        View view = new View(context);
        androidx.savedstate.SavedStateRegistryOwner owner = new androidx.savedstate.SavedStateRegistryOwner() { };
        // The owner is stored as a view tag under the saved-state registry owner id and is read
        // back by identity.
        Logger.setSavedStateRegistryOwner(view, owner);
        assertSame(owner, view.getTag(R.id.view_tree_saved_state_registry_owner));
    }

    @Test
    public void leaveSurveyCallbackStatics() {
        MatrixCursor cursor = new MatrixCursor(new String[]{"id", "`order`"});
        // The lookup also matches a column name stored in backquotes, so "order" finds "`order`"
        // at index 1. An absent name throws IllegalArgumentException.
        assertEquals(0, LeaveSurveyCallback.getColumnIndexOrThrow(cursor, "id"));
        assertEquals(1, LeaveSurveyCallback.getColumnIndexOrThrow(cursor, "order"));
        assertThrows(IllegalArgumentException.class, () -> LeaveSurveyCallback.getColumnIndexOrThrow(cursor, "gone"));
        cursor.close();
        Object set = LeaveSurveyCallback.INSTANCE.construct();
        // Each call returns a fresh TreeSet, so two calls give different sets.
        assertTrue(set instanceof TreeSet && set != LeaveSurveyCallback.INSTANCE.construct());

        Object[] got = new Object[1];
        Continuation<Object> inner = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                got[0] = result;
            }
        };
        // With false, the task's state reaches the continuation directly. With true and a wrapped
        // continuation, a state built from an exception arrives as a Result.Failure holding that
        // same exception.
        LeaveSurveyCallback.resumeWithResult(task("done"), inner, false);
        assertEquals("done", got[0]);
        Exception boom = new Exception("boom");
        LeaveSurveyCallback.resumeWithResult(task(new kotlinx.coroutines.l(boom)), new kotlinx.coroutines.internal.c(inner), true);
        assertSame(boom, ((Result.Failure) got[0]).exception);
        // A continuation whose context has no interceptor comes back as itself.
        assertSame(inner, ObjectUtils.interceptedContinuation(inner));
    }

    private static y task(Object state) {
        // Builds a stub whose h returns the fixed state passed in.
        return new y() {
            @Override
            public Object h() {
                return state;
            }
        };
    }

    @Test
    public void registrarsBuildTheirComponents() {
        Context context = RuntimeEnvironment.getApplication();
        HeartBeatConsumer consumer = new HeartBeatConsumer() { };
        // The restricted container supplies the context, the app's persistence key and the
        // heartbeat consumer, and each is read back from the built controller. Here the user agent
        // provider yields null.
        DefaultHeartBeatController heartbeat = (DefaultHeartBeatController) HeartbeatRegistrar.INSTANCE.create(new RestrictedComponentContainer(context, new FirebaseApp("app-key"), consumer));
        assertSame(context, heartbeat.context);
        assertEquals("app-key", heartbeat.persistenceKey);
        assertTrue(heartbeat.consumers.contains(consumer));
        assertNull(heartbeat.userAgentProvider.get());
        RestrictedComponentContainer versions = new RestrictedComponentContainer(new LibraryVersion(), new LibraryVersion());
        // Two creates from one container give separate publishers that share the global registrar.
        // The first publisher sees both library versions.
        DefaultUserAgentPublisher first = (DefaultUserAgentPublisher) PlatformInfoRegistrar.INSTANCE.create(versions);
        DefaultUserAgentPublisher second = (DefaultUserAgentPublisher) PlatformInfoRegistrar.INSTANCE.create(versions);
        assertEquals(2, first.versions.size());
        assertSame(first.registrar, second.registrar);
        assertSame(GlobalLibraryVersionRegistrar.INSTANCE, first.registrar);
        assertTrue(MessagingRegistrar.INSTANCE.create(versions) instanceof FirebaseMessagingRegistrar);
    }

    @Test
    public void objectUtilsAndLifecycleInitializer() {
        // until excludes its end, so 3 until 7 ends at 6. With Integer.MIN_VALUE as the end there
        // is no int below it, so that range is empty.
        IntRange range = ObjectUtils.until(3, 7);
        assertEquals(6, range.getLast());
        assertTrue(ObjectUtils.until(0, Integer.MIN_VALUE).isEmpty());
        // Stepping 1..10 by 4 visits 1, 5, 9, so the last element is 9. Going from 10 down to 1 by
        // 3 visits 10, 7, 4, 1.
        assertEquals(9, ObjectUtils.step(new IntRange(1, 10), 4).getLast());
        IntProgression down = ObjectUtils.step(IntProgression.Companion.fromClosedRange(10, 1, -1), 3);
        assertEquals(1, down.getLast());
        // Null maps and empty maps both count as having no entries.
        assertFalse(ObjectUtils.hasEntries(null) || ObjectUtils.hasEntries(Map.of()));
        assertTrue(ObjectUtils.hasEntries(Map.of("a", 1)));
        // memoize picks its wrapper type by whether the argument is Serializable. When passed its
        // own earlier result, it returns that object unchanged.
        c6<Integer> memo = ObjectUtils.memoize(new c6<Integer>() { });
        assertTrue(memo instanceof e6);
        class Kept implements c6<String>, Serializable { }
        assertTrue(ObjectUtils.memoize(new Kept()) instanceof d6);
        assertSame(memo, ObjectUtils.memoize(memo));

        CreationExtras extras = new CreationExtras() { };
        // Each invoke builds a new view model, so two calls with the same extras return different
        // instances.
        SavedStateHandlesVM first = SavedStateHandlesVMInitializer.INSTANCE.invoke(extras);
        assertTrue(first != null && first != SavedStateHandlesVMInitializer.INSTANCE.invoke(extras));
    }
}
