/*
 * Runs the survey API's Retrofit interface against a JDK HttpServer bound to a free loopback port,
 * with OkHttp adding auth headers through AuthInterceptor. setUp starts the server and builds the
 * client before each test, and tearDown stops the server. On every request the handler records the
 * last token, user id and request body per path into seen. It then answers with the status and
 * body the test placed in answers for that path. Callbacks under test run inside await, which
 * blocks until they finish, and their logging is read back through ShadowLog.
 */
package ai.calnovex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import ai.calnovex.sdk.data.AuthInterceptor;
import ai.calnovex.sdk.data.CheckSurveyCallback;
import ai.calnovex.sdk.data.GetSurveysCallback;
import ai.calnovex.sdk.data.LeaveSurveyCallback;
import ai.calnovex.sdk.data.model.CalnoVexResponse;
import ai.calnovex.sdk.data.model.LeaveReason;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/** The CalnoVex survey API through Retrofit and OkHttp against a survey server on loopback. */
@RunWith(RobolectricTestRunner.class)
public class CalnoVexApiTest {
    interface SurveyApi {
        @GET("check")
        Call<CalnoVexResponse<Object>> check();

        @GET("surveys")
        Call<CalnoVexResponse<Object>> surveys();

        @POST("leave")
        Call<CalnoVexResponse<Object>> leave(@Body LeaveReason reason);
    }

    /** Per path: the status and body answered; seen: the last auth headers and request bodies. */
    private final Map<String, Object[]> answers = new ConcurrentHashMap<>();
    private final Map<String, String> seen = new ConcurrentHashMap<>();
    private HttpServer server;
    private SurveyApi api;

    @Before
    public void setUp() throws IOException {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        // A backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // ConcurrentHashMap rejects null values, so String.valueOf stores an absent header as
            // the text "null".
            seen.put("token", String.valueOf(exchange.getRequestHeaders().getFirst("X-Api-Token")));
            seen.put("uid", String.valueOf(exchange.getRequestHeaders().getFirst("X-User-Id")));
            seen.put(path, new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Paths with no prepared answer get a 404 with a small JSON body.
            Object[] answer = answers.getOrDefault(path, new Object[]{404, "{\"trace_id\":\"nf\"}"});
            byte[] body = ((String) answer[1]).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer to send no body, which the empty 204 case needs. A
            // length of 0 would mean chunked encoding.
            exchange.sendResponseHeaders((Integer) answer[0], body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        api = retrofit("http://127.0.0.1:" + server.getAddress().getPort() + "/").create(SurveyApi.class);
        // Earlier logs are cleared so errorLogs counts only this test's entries.
        ShadowLog.clear();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    private static Retrofit retrofit(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new AuthInterceptor("tok-1", "user-7")).build();
        // Runnable::run delivers each callback directly on the thread that completes the call, so
        // await can block on a latch without any looper having to run.
        return new Retrofit.Builder().baseUrl(baseUrl).client(client).callbackExecutor(Runnable::run)
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /** Enqueues the call and waits until the callback has run. */
    private static <T> void await(Call<T> call, Callback<T> callback) throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> r) {
                callback.onResponse(c, r);
                done.countDown();
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callback.onFailure(c, t);
                done.countDown();
            }
        });
        // The test fails instead of hanging if no callback arrives within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private static int errorLogs() {
        // Only ERROR-level entries under the SDK's log tag are counted.
        return (int) ShadowLog.getLogsForTag("CalnoVex").stream().filter(l -> l.type == android.util.Log.ERROR).count();
    }

    @Test
    public void checkSurveySendsAuthHeadersAndNotifiesOnce() throws Exception {
        answers.put("/check", new Object[]{200, "{\"trace_id\":\"t-1\"}"});
        AtomicInteger calls = new AtomicInteger();
        await(api.check(), new CheckSurveyCallback(calls::incrementAndGet));
        assertEquals("tok-1", seen.get("token"));
        assertEquals("user-7", seen.get("uid"));
        assertEquals(1, calls.get());
        assertEquals(0, errorLogs());
    }

    @Test
    public void errorBodiesAreReadAndListenersStillCalledOnce() throws Exception {
        answers.put("/check", new Object[]{401, "{\"trace_id\":\"err-9\"}"});
        answers.put("/surveys", new Object[]{500, "not json"});
        AtomicInteger checks = new AtomicInteger();
        AtomicInteger surveys = new AtomicInteger();
        await(api.check(), new CheckSurveyCallback(checks::incrementAndGet));
        assertEquals(1, checks.get());
        assertEquals(0, errorLogs());
        await(api.surveys(), new GetSurveysCallback(surveys::incrementAndGet));
        assertEquals(1, surveys.get());
        // Only the 500 with an unparseable body produces an error log. The 401 above, which has a
        // valid JSON body, produced none.
        assertEquals(1, errorLogs());
    }

    @Test
    public void getSurveysTreatsEmptySuccessAsNoResultAndBodyAsSuccess() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        answers.put("/surveys", new Object[]{204, ""});
        await(api.surveys(), new GetSurveysCallback(calls::incrementAndGet));
        answers.put("/surveys", new Object[]{200, "{\"trace_id\":\"s-1\"}"});
        await(api.surveys(), new GetSurveysCallback(calls::incrementAndGet));
        // The 204 with no body and the 200 with a body each call the listener once, giving 2.
        assertEquals(2, calls.get());
        assertEquals(0, errorLogs());
    }

    @Test
    public void leaveSurveyPostsReasonAndLogsOutcome() throws Exception {
        answers.put("/leave", new Object[]{200, "{\"trace_id\":\"l-1\"}"});
        await(api.leave(new LeaveReason("too long")), LeaveSurveyCallback.INSTANCE);
        // The recorded request body is parsed back with Gson to check that the reason field was
        // sent.
        assertEquals("too long", new Gson().fromJson(seen.get("/leave"), LeaveReason.class).reason);
        assertTrue(ShadowLog.getLogsForTag("CalnoVex").stream().anyMatch(l -> l.msg.equals("LeaveSurvey - Success")));
        ShadowLog.clear();
        answers.put("/leave", new Object[]{400, "{\"trace_id\":\"l-2\"}"});
        await(api.leave(new LeaveReason("x")), LeaveSurveyCallback.INSTANCE);
        // A 400 reply writes nothing under the tag, neither the success line nor an error.
        assertTrue(ShadowLog.getLogsForTag("CalnoVex").isEmpty());
    }

    @Test
    public void unreachableServerReportsFailure() throws Exception {
        int closedPort;
        // A socket on a system-chosen port is opened and closed at once, leaving a loopback port
        // with nothing listening.
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            closedPort = socket.getLocalPort();
        }
        api = retrofit("http://127.0.0.1:" + closedPort + "/").create(SurveyApi.class);
        AtomicInteger calls = new AtomicInteger();
        await(api.check(), new CheckSurveyCallback(calls::incrementAndGet));
        await(api.leave(new LeaveReason("x")), LeaveSurveyCallback.DEFAULT);
        // A connection failure still calls the check listener once, and each callback logs a line
        // that starts with its own failure prefix.
        assertEquals(1, calls.get());
        assertTrue(ShadowLog.getLogsForTag("CalnoVex").stream().anyMatch(l -> l.msg.startsWith("CheckSurvey Failure - ")));
        assertTrue(ShadowLog.getLogsForTag("CalnoVex").stream().anyMatch(l -> l.msg.startsWith("LeaveSurvey Failure - ")));
    }
}
