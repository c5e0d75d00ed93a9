// Stand-in for the app's REST server: answers every restApi.ApiService call from real in-memory state.
package com.zalrelin.backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Accounts and sessions, coins and history, tasks with daily limits and cooldowns, rewards and
 * redeem requests, notifications, tickets, promotions, referral codes and OTPs, all in memory.
 * Answers are JSON; ApiResponse-style answers use code "201" for success. The signed-in user comes
 * from the X-User-Id and X-Token headers. Endpoints are registered in the constructor, one line each.
 */
public final class BackendServer {
    static final String SALT = "REQUEST_SALT_PLACEHOLDER";

    /** One endpoint: returns the object to send as JSON. */
    interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** A request: form fields and query in one map, the decoded "data" payload, the signed-in user. */
    static final class Req {
        final Map<String, String> params = new HashMap<>();
        JsonObject data;
        User user;
        int status = 200;

        String p(String name) {
            String v = params.get(name);
            return v == null ? "" : v.trim();
        }
    }

    public static final class User {
        public final String id;
        public String name, email, password, token, referralCode, referredBy, country = "US";
        public int balance;
        public final List<Map<String, Object>> history = new ArrayList<>();
        public final List<Map<String, Object>> tickets = new ArrayList<>();
        public final List<Map<String, Object>> promotions = new ArrayList<>();
        public final Map<String, Integer> doneToday = new HashMap<>();
        public final List<String> claimedItems = new ArrayList<>();
        public final List<String> submittedOffers = new ArrayList<>();
        public String day = "";
        public boolean notificationsRead;
        String referOtp, referOtpCode;

        User(String id) {
            this.id = id;
        }
    }

    /** A task kind: coins per claim, claims per day, and the seconds of cooldown the app is told to show after a claim. */
    static final class Task {
        final int coins, limit, waitSeconds;

        Task(int coins, int limit, int waitSeconds) {
            this.coins = coins;
            this.limit = limit;
            this.waitSeconds = waitSeconds;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer server;
    private int nextId = 1;

    public final Map<String, User> users = new LinkedHashMap<>();
    public final Map<String, String> config = new LinkedHashMap<>();
    public final Map<String, String> passwordOtps = new HashMap<>();
    public final List<Map<String, Object>> notifications = new ArrayList<>();
    public final List<Map<String, Object>> banners = new ArrayList<>();
    public final List<Map<String, Object>> categories = new ArrayList<>();
    public final Map<String, List<Map<String, Object>>> rewards = new HashMap<>();
    public final List<Map<String, Object>> redeems = new ArrayList<>();
    public final Map<String, List<Map<String, Object>>> taskItems = new HashMap<>();
    final Map<String, Task> tasks = new HashMap<>();
    /** FAQ entries per topic (the FaqActivity "type" extra). */
    public final Map<String, List<Map<String, Object>>> faqs = new HashMap<>();
    public final List<Map<String, Object>> coinPackages = new ArrayList<>();
    /** Payments: package, method, reference, status ("credited" or "pending" until confirmed). */
    public final List<Map<String, Object>> payments = new ArrayList<>();
    public final List<Map<String, Object>> offerwalls = new ArrayList<>();
    public final List<Map<String, Object>> appOffers = new ArrayList<>();
    public final List<Map<String, Object>> cpaOffers = new ArrayList<>();
    /** The Veldavex offer wall's server: its offers, and the missing-offer reports it took. */
    public final List<Map<String, Object>> veldavexOffers = new ArrayList<>();
    public final List<Map<String, Object>> missingReports = new ArrayList<>();
    /** Unity mediation diagnostic events (protobuf bytes as ISO-8859-1 text), the local diagnostics host. */
    public final List<String> diagnostics = new ArrayList<>();
    public int referBonus = 50, referrerBonus = 100;

    public BackendServer() {
        // account
        routes.put("POST login", this::login);
        routes.put("POST signup", this::signup);
        routes.put("GET config", q -> ok("ok", config));
        routes.put("GET user", q -> q.user == null ? fail("401", "Please login again") : ok("ok", userData(q.user)));
        routes.put("POST password/otp", this::passwordOtp);
        routes.put("POST password/verify", this::passwordVerify);
        routes.put("POST password/reset", this::passwordReset);
        routes.put("POST account/delete", this::deleteAccount);
        // notifications
        routes.put("GET notifications", this::notificationList);
        routes.put("POST notifications/read", this::notificationsRead);
        // referral
        routes.put("POST refer/apply", this::referApply);
        routes.put("POST refer/otp", this::referOtp);
        routes.put("POST refer/verify", this::referVerify);
        // home
        routes.put("GET banners", q -> Map.of("data", banners));
        routes.put("GET banners/popup", q -> Map.of("data", banners.isEmpty() ? banners : banners.subList(0, 1)));
        // tasks
        routes.put("GET tasks", this::taskList);
        routes.put("POST task/status", this::taskStatus);
        routes.put("POST task/claim", this::taskClaim);
        routes.put("POST offers/daily/submit", this::dailyOfferSubmit);
        routes.put("GET games", q -> q.user == null ? unauthorized(q) : openItems(q.user, "visit"));
        routes.put("GET faq", q -> faqs.getOrDefault(q.p("type"), List.of()));
        // rewards
        routes.put("GET rewards/categories", q -> categories);
        routes.put("GET rewards", q -> withCode(Map.of("data", rewards.getOrDefault(q.p("category"), List.of()))));
        routes.put("POST redeem", this::redeem);
        routes.put("GET history", this::history);
        // promotion, support
        routes.put("POST promo/create", this::promoCreate);
        routes.put("POST support/ticket", this::ticketCreate);
        routes.put("GET support/tickets", q -> q.user == null ? unauthorized(q) : q.user.tickets);
        // leaderboard, coin store, offer walls
        routes.put("GET leaderboard", this::leaderboard);
        routes.put("GET coins/packages", q -> Map.of("data", coinPackages));
        routes.put("POST coins/buy", this::buyCoins);
        routes.put("GET offerwalls", q -> Map.of("data", offerwalls));
        routes.put("GET offers/apps", q -> appOffers);
        routes.put("GET offers/cpa", q -> cpaOffers);
        // the Veldavex offer wall's routes (SdkConfig.serverUrl)
        routes.put("GET offers", this::veldavexOffers);
        routes.put("POST missing", q -> {
            missingReports.add(gson.fromJson(q.p("_body"), Map.class));
            return Map.of("status", "ok");
        });
        // the pages the login and signup screens link to (AppConstants.LOGIN_LINK_URL, SIGNUP_LINK)
        routes.put("GET privacy", q -> "<html><body><h1>Privacy policy</h1><p>We keep your email and your coin history to run your account.</p></body></html>");
        routes.put("GET terms", q -> "<html><body><h1>Terms and conditions</h1><p>One account a person; coins have no cash value until redeemed.</p></body></html>");
        routes.put("POST api/v2/diagnostic", q -> {
            diagnostics.add(q.params.get("_body"));
            return Map.of();
        });

        seed();
    }

    /** Starting content: config, tasks, a few items to earn and to redeem. */
    private void seed() {
        config.put("message", "");
        config.put("policy_url", "about:blank");
        config.put("share_text", "Earn coins with me");
        config.put("about_url", "about:blank");
        config.put("privacy_url", "about:blank");
        config.put("terms_url", "about:blank");
        config.put("external_link", "about:blank");
        config.put("announcement", "Welcome to Zalrelin Rewards");
        config.put("native_ad_type", "fb");
        config.put("native_ad_interval", "3");
        config.put("banner_network", "admob");
        config.put("interstitial_network", "admob");
        config.put("interstitial_interval", "3");
        config.put("banner_id", "banner-home");
        config.put("native_ad_id", "native-list");
        config.put("adcolony_zone_id", "zone-1");
        config.put("ad_user_id", "ad-user-1");
        config.put("admob_app_id", "admob-app");
        config.put("startapp_app_id", "startapp-app");
        config.put("applovin_sdk_key", "applovin-key");
        config.put("unity_game_id", "unity-game");
        tasks.put("daily", new Task(10, 1, 24 * 3600));
        tasks.put("spin", new Task(5, 10, 0));
        tasks.put("scratch", new Task(3, 10, 30));
        tasks.put("quiz", new Task(2, 20, 15));
        tasks.put("video", new Task(4, 20, 0));
        tasks.put("article", new Task(3, 20, 0));
        tasks.put("visit", new Task(3, 20, 0));
        taskItems.put("video", new ArrayList<>(List.of(item("1", "Video one", "4"), item("2", "Video two", "4"))));
        taskItems.put("article", new ArrayList<>(List.of(item("3", "Article one", "3"))));
        taskItems.put("daily", new ArrayList<>(List.of(item("4", "Install and open", "20"))));
        taskItems.get("video").forEach(v -> v.put("thumbnail", "images/video.png"));
        taskItems.get("daily").forEach(v -> v.put("offer_coins", "20"));
        taskItems.get("daily").forEach(v -> v.put("description", "Install the app, open it and send a screenshot"));
        taskItems.get("video").forEach(v -> v.put("timer", 10));
        taskItems.get("article").forEach(v -> v.put("timer", 10));
        taskItems.put("visit", new ArrayList<>(List.of(item("5", "Puzzle game", "3"))));
        taskItems.get("visit").forEach(v -> v.putAll(Map.of("image", "puzzle.png", "timer", 20)));
        for (String type : List.of("faq", "scratch", "spin", "game", "invite", "daily", "redeem", "coinstore", "account", "cpi",
                "promote", "offerwall")) {
            faqs.put(type, new ArrayList<>(List.of(new LinkedHashMap<>(Map.of("question", "How do I earn coins here?",
                    "answer", "Complete the " + type + " task; coins are added to your balance.")))));
        }
        categories.add(new LinkedHashMap<>(Map.of("id", 1, "title", "Gift cards", "image", "images/gift.png")));
        rewards.put("1", new ArrayList<>(List.of(
                new LinkedHashMap<>(Map.of("id", "1", "title", "Gift card 100", "coins", "100", "refer_count", 0, "task_type", 0, "input_type", "email")),
                new LinkedHashMap<>(Map.of("id", "2", "title", "Gift card 1000", "coins", "1000", "refer_count", 0, "task_type", 0, "input_type", "number")))));
        for (String type : List.of("spin", "game", "promo", "coin")) {
            banners.add(new LinkedHashMap<>(Map.of("image", "images/banner.png", "type", type, "link", "")));
        }
        config.put("promo_max_count", "1000");
        config.put("promo_web_coin", "2");
        config.put("promo_video_coin", "2");
        config.put("upi_id", "rewards@upi");
        config.put("payee_name", "Zalrelin Rewards");
        config.put("transfer_details", "Bank transfer: account 000111222, IFSC ZALR0000001");
        config.put("whatsapp_number", "910000000000");
        coinPackages.add(new LinkedHashMap<>(Map.of("id", "1", "title", "Starter", "coin", "500", "amount", "1", "amount_inr", "80", "product_id", "coins_500")));
        coinPackages.add(new LinkedHashMap<>(Map.of("id", "2", "title", "Big", "coin", "3000", "amount", "5", "amount_inr", "400", "product_id", "coins_3000")));
        offerwalls.add(new LinkedHashMap<>(Map.of("title", "Surveys", "description", "Answer surveys", "image", "images/survey.png", "type", "pollfish", "key", "survey-key")));
        offerwalls.add(new LinkedHashMap<>(Map.of("title", "Offers", "description", "Install apps and complete offers", "image", "images/cpa.png", "type", "cpa")));
        offerwalls.add(new LinkedHashMap<>(Map.of("title", "Offer wall", "description", "Complete offers for coins", "image", "images/wall.png", "type", "veldavex", "key", "wall-app", "secret", "wall-secret")));
        appOffers.add(new LinkedHashMap<>(Map.of("title", "Install Puzzle", "description", "Install and open", "coins", "30", "image", "images/app.png", "url", "https://example.invalid/app")));
        cpaOffers.add(new LinkedHashMap<>(Map.of("title", "Sign up offer", "description", "Create an account", "coins", "50", "image", "images/offer.png", "url", "https://example.invalid/offer")));
        veldavexOffers.add(new LinkedHashMap<>(Map.of("title", "Reach level 5", "description", "Install the game and reach level 5", "payout", 50, "url", "https://example.invalid/wall/level5?u=[USER_ID]")));
        veldavexOffers.add(new LinkedHashMap<>(Map.of("title", "Sign up", "description", "Create an account", "payout", 5, "url", "https://example.invalid/wall/signup?u=[USER_ID]")));
        notifications.add(new LinkedHashMap<>(Map.of("title", "Welcome", "message", "Start earning coins today", "date", now("yyyy-MM-dd HH:mm:ss"))));
    }

    private static Map<String, Object> item(String id, String title, String coins) {
        return new LinkedHashMap<>(Map.of("id", id, "title", title, "coins", coins, "link", "about:blank"));
    }

    // ---- server ----

    public void start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        new BackendServer().start(port);
        System.out.println("Backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    private void serve(HttpExchange ex) throws IOException {
        String body;
        int status;
        boolean page = false;
        try {
            Req q = new Req();
            String path = ex.getRequestURI().getPath().replaceAll("^/+|/+$", "");
            parseForm(ex.getRequestURI().getRawQuery(), q.params);
            byte[] raw = readAll(ex.getRequestBody());
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parseForm(new String(raw, StandardCharsets.UTF_8), q.params);
            } else if (type != null && type.startsWith("multipart/")) {
                q.params.put("_upload_bytes", String.valueOf(raw.length));
            } else if (type != null && type.startsWith("application/json")) {
                q.params.put("_body", new String(raw, StandardCharsets.UTF_8));
            } else if (type != null && type.startsWith("application/x-protobuf")) {
                q.params.put("_body", new String(raw, StandardCharsets.ISO_8859_1));
            }
            User u = users.get(String.valueOf(ex.getRequestHeaders().getFirst("X-User-Id")));
            if (u != null && u.token.equals(ex.getRequestHeaders().getFirst("X-Token"))) q.user = u;
            Handler h = routes.get(ex.getRequestMethod() + " " + path);
            Object out;
            synchronized (this) {
                if (h == null) {
                    q.status = 404;
                    out = fail("404", "Not found");
                } else if (!q.p("data").isEmpty() && !decode(q)) {
                    out = fail("400", "Invalid request");
                } else {
                    out = h.handle(q);
                }
            }
            status = q.status;
            page = out instanceof String;
            body = page ? (String) out : gson.toJson(out);
        } catch (Exception e) {
            status = 500;
            body = gson.toJson(fail("500", String.valueOf(e)));
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", (page ? "text/html" : "application/json") + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String pair : s.split("&")) {
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** Reads a build_normal_request / build_register_request payload and checks its request hash. */
    private static boolean decode(Req q) {
        try {
            String json = new String(Base64.getMimeDecoder().decode(q.p("data")), StandardCharsets.UTF_8);
            JsonObject o = JsonParser.parseString(json).getAsJsonObject();
            if (o.has("i")) {
                if (!o.get("i").getAsString().equals(md5(SALT + o.get("i0").getAsInt()))) return false;
            } else if (!o.has("i3") || !o.get("i3").getAsString().equals(md5(SALT + o.get("type").getAsInt()))) {
                return false;
            }
            q.data = o;
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }

    static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String str(JsonObject o, String name) {
        return o != null && o.has(name) && !o.get(name).isJsonNull() ? o.get(name).getAsString().trim() : "";
    }

    private long nowMs() {
        return System.currentTimeMillis();
    }

    private String now(String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(nowMs()));
    }

    private static Map<String, Object> fail(String code, String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("message", message);
        return m;
    }

    private static Map<String, Object> ok(String message, Map<String, ?> data) {
        Map<String, Object> m = fail("201", message);
        if (data != null) m.put("data", data);
        return m;
    }

    private static Map<String, Object> withCode(Map<String, Object> m) {
        Map<String, Object> out = new LinkedHashMap<>(m);
        out.put("code", "201");
        return out;
    }

    private static Object unauthorized(Req q) {
        q.status = 401;
        return fail("401", "Please login again");
    }

    private Map<String, Object> balance(User u, String message, Map<String, Object> extra) {
        Map<String, Object> m = fail("201", message);
        m.put("balance", String.valueOf(u.balance));
        m.putAll(extra);
        return m;
    }

    public Map<String, String> userData(User u) {
        Map<String, String> d = new LinkedHashMap<>();
        d.put("user_id", u.id);
        d.put("token", u.token);
        d.put("name", u.name);
        d.put("email", u.email);
        d.put("balance", String.valueOf(u.balance));
        d.put("referral_code", u.referralCode);
        d.put("country", u.country);
        d.put("secret", "");
        return d;
    }

    private User byEmail(String email) {
        for (User u : users.values()) if (u.email.equalsIgnoreCase(email)) return u;
        return null;
    }

    private User byReferralCode(String code) {
        for (User u : users.values()) if (u.referralCode.equalsIgnoreCase(code)) return u;
        return null;
    }

    /** Adds a history row and moves the balance. */
    private void credit(User u, int coins, String title) {
        u.balance += coins;
        Map<String, Object> h = new LinkedHashMap<>();
        h.put("title", title);
        h.put("type", coins >= 0 ? "credit" : "debit");
        h.put("amount", String.valueOf(Math.abs(coins)));
        h.put("date", now("yyyy-MM-dd HH:mm:ss"));
        h.put("remark", title);
        u.history.add(0, h);
    }

    private String otp() {
        return String.valueOf(100000 + random.nextInt(900000));
    }

    /** Stands in for the OTP mail: the code is printed on the console. */
    private String sendOtp(String email) {
        String otp = otp();
        System.out.println("OTP for " + email + ": " + otp);
        return otp;
    }

    // ---- account ----

    private Object login(Req q) {
        JsonObject d = q.data;
        User u = byEmail(str(d, "email"));
        if (u == null || !u.password.equals(str(d, "password"))) return fail("404", "Wrong email or password");
        u.token = md5(u.id + otp() + nowMs());
        return ok("Login successful", userData(u));
    }

    private Object signup(Req q) {
        JsonObject d = q.data;
        String email = str(d, "email");
        if (d == null || str(d, "name").isEmpty() || !email.contains("@") || str(d, "password").length() < 6) {
            return fail("400", "Please fill in a name, an email and a password of 6 or more characters");
        }
        if (byEmail(email) != null) return fail("409", "This email is already registered");
        return ok("Account created", userData(addUser(str(d, "name"), email, str(d, "password"))));
    }

    /** Creates an account (signup; tests use it to start signed in). */
    public User addUser(String name, String email, String password) {
        User u = new User(String.valueOf(nextId++));
        u.name = name;
        u.email = email;
        u.password = password;
        u.referralCode = "ZR" + (1000 + Integer.parseInt(u.id));
        u.token = md5(u.id + otp() + nowMs());
        users.put(u.id, u);
        return u;
    }

    private Object passwordOtp(Req q) {
        if (byEmail(q.p("email")) == null) return fail("404", "No account uses this email");
        passwordOtps.put(q.p("email").toLowerCase(), sendOtp(q.p("email")));
        return ok("OTP sent", null);
    }

    private boolean otpMatches(Req q) {
        String sent = passwordOtps.get(q.p("email").toLowerCase());
        return sent != null && sent.equals(q.p("otp"));
    }

    private Object passwordVerify(Req q) {
        return otpMatches(q) ? ok("OTP verified", null) : fail("400", "Wrong OTP");
    }

    private Object passwordReset(Req q) {
        if (!otpMatches(q)) return fail("400", "Wrong OTP");
        if (q.p("password").length() < 6) return fail("400", "The password needs 6 or more characters");
        byEmail(q.p("email")).password = q.p("password");
        passwordOtps.remove(q.p("email").toLowerCase());
        return ok("Password updated, please login", null);
    }

    private Object deleteAccount(Req q) {
        if (q.user == null) return fail("401", "Please login again");
        users.remove(q.user.id);
        return ok("Account deleted", null);
    }

    // ---- notifications ----

    private Object notificationList(Req q) {
        return q.user == null ? unauthorized(q) : notifications;
    }

    private Object notificationsRead(Req q) {
        if (q.user == null) return fail("401", "Please login again");
        q.user.notificationsRead = true;
        return ok("Notifications read", null);
    }

    // ---- referral ----

    private String referError(User u, String code) {
        User owner = byReferralCode(code);
        if (owner == null) return "Invalid referral code";
        if (owner == u) return "You can't use your own referral code";
        if (u.referredBy != null) return "A referral code was already applied";
        return null;
    }

    private Object applyReferral(User u, String code) {
        User owner = byReferralCode(code);
        u.referredBy = owner.id;
        credit(u, referBonus, "Referral bonus");
        credit(owner, referrerBonus, "Invite bonus");
        return balance(u, "Referral code applied: +" + referBonus + " coins", Map.of());
    }

    private Object referApply(Req q) {
        if (q.user == null) return fail("401", "Please login again");
        String code = str(q.data, "i1i");
        String error = referError(q.user, code);
        return error != null ? fail("400", error) : applyReferral(q.user, code);
    }

    private Object referOtp(Req q) {
        if (q.user == null) return fail("401", "Please login again");
        String error = referError(q.user, q.p("code"));
        if (error != null) return fail("400", error);
        q.user.referOtp = sendOtp(q.user.email);
        q.user.referOtpCode = q.p("code");
        return ok("OTP sent to " + q.user.email, null);
    }

    private Object referVerify(Req q) {
        User u = q.user;
        if (u == null) return fail("401", "Please login again");
        if (u.referOtp == null || !u.referOtp.equals(q.p("otp")) || !u.referOtpCode.equalsIgnoreCase(q.p("code"))) {
            return fail("400", "Wrong OTP");
        }
        u.referOtp = null;
        String error = referError(u, q.p("code"));
        return error != null ? fail("400", error) : applyReferral(u, q.p("code"));
    }

    /** The OTP last sent for a referral code, as the user would read it in the mail. */
    public String referOtpFor(String userId) {
        return users.get(userId).referOtp;
    }

    // ---- tasks ----

    private Object taskList(Req q) {
        if (q.user == null) return unauthorized(q);
        String type = q.p("type");
        if (type.equals("promo")) {
            return q.user.promotions;
        }
        return openItems(q.user, type);
    }

    /** The items of a task that the user has not yet done (every daily offer stays listed). */
    private List<Map<String, Object>> openItems(User u, String type) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> item : taskItems.getOrDefault(type, List.of())) {
            boolean done = u.claimedItems.contains(item.get("id")) || u.submittedOffers.contains(item.get("id"));
            if (!done || type.equals("daily")) out.add(item);
        }
        return out;
    }

    /** The Veldavex wall's offers for a known app id and secret key (from the offer wall list). */
    private Object veldavexOffers(Req q) {
        for (Map<String, Object> wall : offerwalls) {
            if ("veldavex".equals(wall.get("type")) && q.p("app_id").equals(wall.get("key")) && q.p("secret_key").equals(wall.get("secret"))) {
                return veldavexOffers;
            }
        }
        q.status = 403;
        return "Unknown app id or secret key";
    }

    private void rollDay(User u) {
        String today = now("yyyy-MM-dd");
        if (!today.equals(u.day)) {
            u.day = today;
            u.doneToday.clear();
        }
    }

    private Object taskStatus(Req q) {
        User u = q.user;
        Task t = tasks.get(str(q.data, "i1i"));
        if (u == null) return fail("401", "Please login again");
        if (t == null) return fail("404", "Unknown task");
        String name = str(q.data, "i1i");
        rollDay(u);
        int done = u.doneToday.getOrDefault(name, 0);
        return balance(u, "ok", Map.of("remaining", t.limit - done, "progress", done + "," + t.limit));
    }

    private Object taskClaim(Req q) {
        User u = q.user;
        String name = str(q.data, "i1i");
        Task t = tasks.get(name);
        if (u == null) return fail("401", "Please login again");
        if (t == null) return fail("404", "Unknown task");
        rollDay(u);
        int done = u.doneToday.getOrDefault(name, 0);
        if (done >= t.limit) return fail("429", "Today's limit is reached, come back tomorrow");
        String itemId = str(q.data, "i1");
        if (taskItems.containsKey(name) && !name.equals("daily")) {
            if (taskItems.get(name).stream().noneMatch(i -> itemId.equals(i.get("id")))) return fail("404", "Unknown item");
            if (u.claimedItems.contains(itemId)) return fail("409", "Already rewarded");
            u.claimedItems.add(itemId);
        }
        u.doneToday.put(name, done + 1);
        credit(u, t.coins, name.substring(0, 1).toUpperCase() + name.substring(1) + " reward");
        return balance(u, t.coins + " coins", Map.of("reward", String.valueOf(t.coins), "remaining", t.limit - done - 1,
                "timer", t.waitSeconds, "wait_time", t.waitSeconds));
    }

    private Object dailyOfferSubmit(Req q) {
        User u = q.user;
        if (u == null) return fail("401", "Please login again");
        String id = q.p("id");
        if (taskItems.get("daily").stream().noneMatch(i -> id.equals(i.get("id")))) return fail("404", "Unknown offer");
        if (q.p("link").isEmpty()) return fail("400", "Please enter the link");
        if (u.submittedOffers.contains(id)) return fail("409", "This offer was already submitted");
        u.submittedOffers.add(id);
        return ok("Submitted: coins are added after review", null);
    }

    // ---- rewards ----

    private Object redeem(Req q) {
        User u = q.user;
        if (u == null) return fail("401", "Please login again");
        Map<String, Object> reward = null;
        for (List<Map<String, Object>> list : rewards.values()) {
            for (Map<String, Object> r : list) if (r.get("id").equals(q.p("reward_id"))) reward = r;
        }
        if (reward == null) return fail("404", "Unknown reward");
        if (q.p("detail").isEmpty()) return fail("400", "Please enter the details");
        int coins = Integer.parseInt(String.valueOf(reward.get("coins")));
        if (u.balance < coins) return fail("402", "You don't have enough coins");
        u.balance -= coins;
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("title", reward.get("title"));
        r.put("amount", String.valueOf(coins));
        r.put("redeem_info", q.p("detail"));
        r.put("redeem_date", now("yyyy-MM-dd HH:mm:ss"));
        r.put("remark", "Pending review");
        r.put("status", "Pending");
        r.put("user_id", u.id);
        u.history.add(0, r);
        redeems.add(r);
        return balance(u, "Redeem request sent", Map.of());
    }

    private Object history(Req q) {
        return q.user == null ? unauthorized(q) : q.user.history;
    }

    // ---- promotion, support ----

    private Object promoCreate(Req q) {
        User u = q.user;
        if (u == null || !u.id.equals(q.p("user_id"))) return fail("401", "Please login again");
        if (q.p("link").isEmpty() || q.p("count").isEmpty()) return fail("400", "Please fill in all details");
        int count;
        try {
            count = Integer.parseInt(q.p("count"));
        } catch (NumberFormatException e) {
            return fail("400", "Invalid count");
        }
        int max = Integer.parseInt(config.get("promo_max_count"));
        if (count <= 0) return fail("400", "Count must be at least 1");
        if (count > max) return fail("400", "Maximum promotion limit is " + max);
        int cost = count * Integer.parseInt(config.get("video".equals(q.p("type")) ? "promo_video_coin" : "promo_web_coin"));
        if (u.balance < cost) return fail("402", "You don't have enough coins");
        credit(u, -cost, "Promotion");
        Map<String, Object> p = new LinkedHashMap<>();
        p.put("id", String.valueOf(nextId++));
        p.put("title", q.p("title"));
        p.put("link", q.p("link"));
        p.put("type", q.p("type"));
        p.put("installed", 0);
        p.put("limit", count);
        p.put("status", 0);
        u.promotions.add(p);
        return balance(u, "Promotion created", Map.of());
    }

    private Object ticketCreate(Req q) {
        User u = q.user;
        if (u == null) return fail("401", "Please login again");
        if (q.p("email").isEmpty() || q.p("subject").isEmpty() || q.p("message").isEmpty()) return fail("400", "Please fill in all details");
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("ticket_id", String.valueOf(nextId++));
        t.put("title", q.p("subject"));
        t.put("message", q.p("message"));
        t.put("email", q.p("email"));
        t.put("date", now("yyyy-MM-dd HH:mm:ss"));
        t.put("status", 1);
        u.tickets.add(0, t);
        return ok("Ticket created", null);
    }

    // ---- leaderboard, coin store ----

    private Object leaderboard(Req q) {
        List<User> ranked = new ArrayList<>(users.values());
        ranked.sort((a, b) -> Integer.compare(b.balance, a.balance));
        List<Map<String, Object>> out = new ArrayList<>();
        for (User u : ranked) {
            out.add(new LinkedHashMap<>(Map.of("name", u.name, "coins", u.balance, "profile", "", "login_type", "email")));
        }
        return Map.of("data", out);
    }

    /** A Play purchase (verified by the app) is credited once per token; a UPI payment waits for confirmation. */
    private Object buyCoins(Req q) {
        User u = q.user;
        if (u == null) return fail("401", "Please login again");
        Map<String, Object> pack = null;
        for (Map<String, Object> p : coinPackages) if (p.get("id").equals(q.p("package_id"))) pack = p;
        if (pack == null) return fail("404", "Unknown package");
        String method = q.p("method");
        if (!method.equals("play") && !method.equals("upi")) return fail("400", "Unknown payment method");
        if (q.p("reference").isEmpty()) return fail("400", "Missing payment reference");
        for (Map<String, Object> p : payments) if (p.get("reference").equals(q.p("reference"))) return fail("409", "This payment was already used");
        Map<String, Object> payment = new LinkedHashMap<>(Map.of("user_id", u.id, "package_id", pack.get("id"), "method", method,
                "reference", q.p("reference"), "status", method.equals("play") ? "credited" : "pending"));
        payments.add(payment);
        if (method.equals("upi")) return ok("Payment received: coins are added once it is confirmed", null);
        credit(u, Integer.parseInt(String.valueOf(pack.get("coin"))), "Coin purchase");
        return balance(u, pack.get("coin") + " coins added", Map.of());
    }
}
