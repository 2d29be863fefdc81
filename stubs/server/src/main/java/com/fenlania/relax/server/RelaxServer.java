/*
 * Stand-in for the app's own server, which can't be had (the hosts in data.network name placeholders).
 * It answers what AuthNetworkApi, SyncNetworkApi, ConfigNetworkApi, SubscriptionNetworkApi, PromotionNetworkApi and
 * PromotionActivityConfigurationNetworkApi send, under /api/relax/, in the CMDResponse envelope {"c","d","m"} ("0" is
 * success, any other code a business failure; HTTP 401 means no valid token, 499 a device that was kicked out).
 * All state lives in memory. Sign-up and password reset accept the verification code that it writes to its log.
 * No payment ever reaches it, so every purchase stays unpaid. It holds no promotions or activities unless a test puts
 * them into the public fields below.
 */
package com.fenlania.relax.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public final class RelaxServer {
    public static final String BASE_PATH = "/api/relax/";
    public static final String ACTIVITY_CONFIGURATION_PATH = "/operations/activities/android.json";
    public static final String LOGGER_NAME = "relax-server";
    private static final Logger LOG = Logger.getLogger(LOGGER_NAME);
    private static final int MAX_FAILED_SIGN_INS = 5;
    private static final long SIGN_IN_LOCK_MILLIS = 10 * 60 * 1000L;
    /** The sign-in lock's code, spelt with the trailing space that the app's SignInResponseCode matches. */
    private static final String TOO_MANY_FAILS = "TOO_MANY_FAILS ";
    private static final long COUPON_MILLIS = 24 * 60 * 60 * 1000L;

    /**
     * Promotions by the slot the app reads them from (full_ability_annual_pro), each with the fields of
     * data.network.promotion.Promotion; a test puts them here.
     */
    public final Map<String, JsonObject> promotions = new ConcurrentHashMap<>();
    /** URL activities (the fields of data.network.promotion.UrlActivity); a test puts them here. */
    public final List<JsonObject> urlActivities = new CopyOnWriteArrayList<>();
    /** The remote activity configuration; answered with 404 while null. */
    public volatile JsonObject activityConfiguration;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, String> verificationCodes = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    private final List<Submission> submissions = new ArrayList<>();
    private final List<String> activatedOaids = new ArrayList<>();
    private final List<Plan> plans = List.of(
            new Plan(1, "full_ability_monthly_pro", "Pro, one month", 30, 12.0),
            new Plan(2, "full_ability_semi_annual_pro", "Pro, six months", 183, 58.0),
            new Plan(3, "full_ability_annual_pro", "Pro, one year", 365, 98.0));
    private HttpServer server;
    private int userCounter;

    private static final class Account {
        String telephone;
        String userCode;
        byte[] salt;
        byte[] passwordHash;
        int failedSignIns;
        long lockedUntil;
        int serverVersion;
        final Map<String, JsonObject> resources = new LinkedHashMap<>();
        final Map<String, String> configs = new LinkedHashMap<>();
        final Map<String, Long> coupons = new HashMap<>();
    }

    private record Session(Account account, boolean kicked) {}

    private record Order(Account account, Plan plan) {}

    private record Submission(Account account, String activityName, String url) {}

    private record Plan(int planId, String planCode, String planDesc, int planDays, double amount) {}

    private record Reply(int status, String body) {}

    private static final class StatusException extends RuntimeException {
        final int status;

        StatusException(int status) {
            super(null, null, false, false);
            this.status = status;
        }
    }

    /** Starts on 127.0.0.1 at the given port (0: a free one) and returns the port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
        LOG.info("listening on " + origin() + BASE_PATH);
        return server.getAddress().getPort();
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** What the system property relax.api.origin is set to, so that the app's NetworkProvider calls this server. */
    public String origin() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public static void main(String[] args) throws IOException {
        RelaxServer relaxServer = new RelaxServer();
        relaxServer.start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("-Drelax.api.origin=" + relaxServer.origin());
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String path = exchange.getRequestURI().getPath();
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            if (path.equals(ACTIVITY_CONFIGURATION_PATH)) {
                JsonObject configuration = activityConfiguration;
                reply = configuration == null ? new Reply(404, "") : new Reply(200, gson.toJson(configuration));
            } else if (path.startsWith(BASE_PATH)) {
                synchronized (this) {
                    reply = route(exchange, path.substring(BASE_PATH.length()), body);
                }
            } else {
                reply = new Reply(404, "");
            }
        } catch (StatusException e) {
            reply = new Reply(e.status, "");
        } catch (RuntimeException e) {
            LOG.warning("bad request: " + e);
            reply = new Reply(400, "");
        }
        byte[] bytes = reply.body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply route(HttpExchange exchange, String endpoint, String body) {
        String method = exchange.getRequestMethod();
        String token = exchange.getRequestHeaders().getFirst("x-relax-token");
        return switch (method + " " + endpoint) {
            case "POST verify_code" -> sendVerificationCode(json(body));
            case "POST user/register" -> signUp(json(body));
            case "POST user/login" -> signIn(json(body));
            case "POST user/password/reset" -> resetPassword(json(body));
            case "POST user/terminate" -> deleteAccount(account(token), json(body));
            case "POST user/kick" -> kickOtherDevices(token);
            case "GET user/token_status" -> tokenStatus(token);
            case "GET user/vip_info" -> currentPlan(account(token));
            case "GET subscription/plans" -> ok(plansJson());
            case "POST user_subscription/pay_then_subscribe" -> subscribe(account(token), exchange.getRequestURI().getQuery());
            case "POST user_subscription/subscribe_payment_callback" -> verifyPayment(account(token), json(body));
            case "POST user_subscription/cancel" -> cancelSubscription(account(token));
            case "GET account/version" -> ok(object("serverVersion", account(token).serverVersion));
            case "POST resource/version-fetch" -> fetchResources(account(token), json(body));
            case "POST resource/update" -> updateResources(account(token), JsonParser.parseString(body).getAsJsonArray());
            case "POST user/config/list_by_key" -> listConfigs(account(token), JsonParser.parseString(body).getAsJsonArray());
            case "POST user/config/update_by_key" -> updateConfigs(account(token), JsonParser.parseString(body).getAsJsonArray());
            case "POST android-promotion/available" -> availablePromotions(optionalAccount(token));
            case "POST android-promotion/coupon" -> createCoupon(account(token), json(body));
            case "POST android-promotion/coupon/destroy" -> destroyCoupons(account(token));
            case "GET url-activity/available" -> availableUrlActivities(optionalAccount(token));
            case "POST url-activity/submit" -> submitUrlActivity(account(token), json(body));
            case "POST juguang/android/activate" -> activateOaid(json(body));
            default -> new Reply(404, "");
        };
    }

    private Reply sendVerificationCode(JsonObject body) {
        String telephone = body.get("telephone").getAsString();
        String code = String.format("%06d", random.nextInt(1_000_000));
        verificationCodes.put(telephone, code);
        LOG.info("verification code (" + body.get("type").getAsString() + ") for " + telephone + ": " + code);
        return ok(null);
    }

    private Reply signUp(JsonObject body) {
        String telephone = body.get("telephone").getAsString();
        String password = body.get("password").getAsString();
        if (accounts.containsKey(telephone)) {
            return fail("USER_EXISTED");
        }
        if (!takeVerificationCode(telephone, body.get("verifyCode").getAsString())) {
            return fail("VERIFY_CODE_ERROR");
        }
        if (!validPassword(password)) {
            return fail("PASSWORD_INVALID");
        }
        Account account = new Account();
        account.telephone = telephone;
        account.userCode = "u" + (++userCounter);
        setPassword(account, password);
        accounts.put(telephone, account);
        return ok(object("userCode", account.userCode, "token", newSession(account)));
    }

    private Reply signIn(JsonObject body) {
        Account account = accounts.get(body.get("telephone").getAsString());
        if (account == null) {
            return fail("USER_NOT_EXISTS");
        }
        long now = System.currentTimeMillis();
        if (account.lockedUntil > now) {
            return fail(TOO_MANY_FAILS);
        }
        if (!passwordMatches(account, body.get("password").getAsString())) {
            if (++account.failedSignIns >= MAX_FAILED_SIGN_INS) {
                account.failedSignIns = 0;
                account.lockedUntil = now + SIGN_IN_LOCK_MILLIS;
                return fail(TOO_MANY_FAILS);
            }
            return fail("PASSWORD_ERROR");
        }
        account.failedSignIns = 0;
        return ok(object("userCode", account.userCode, "token", newSession(account)));
    }

    private Reply resetPassword(JsonObject body) {
        Account account = accounts.get(body.get("telephone").getAsString());
        if (account == null) {
            return fail("USER_NOT_EXISTS");
        }
        if (!takeVerificationCode(account.telephone, body.get("verifyCode").getAsString())) {
            return fail("VERIFY_CODE_ERROR");
        }
        String password = body.get("password").getAsString();
        if (!validPassword(password)) {
            return fail("PASSWORD_INVALID");
        }
        setPassword(account, password);
        account.lockedUntil = 0;
        return ok(null);
    }

    private Reply deleteAccount(Account account, JsonObject body) {
        if (!passwordMatches(account, body.get("password").getAsString())) {
            return fail("PASSWORD_ERROR");
        }
        accounts.remove(account.telephone);
        sessions.values().removeIf(session -> session.account == account);
        return ok(null);
    }

    /** Every other device signed in to this account is kicked out: its token now gets 499. */
    private Reply kickOtherDevices(String token) {
        Account account = account(token);
        sessions.replaceAll((other, session) ->
                session.account == account && !other.equals(token) ? new Session(account, true) : session);
        return ok(null);
    }

    private Reply tokenStatus(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            return ok(object("tokenStatus", "notExisted", "vipInfo", null));
        }
        return ok(object("tokenStatus", session.kicked ? "kicked" : "valid", "vipInfo", vipInfo()));
    }

    private Reply currentPlan(Account account) {
        return ok(object("vipInfo", vipInfo(), "subSource", null, "userSub", null, "everPaid", false));
    }

    private Reply subscribe(Account account, String query) {
        int planId = Integer.parseInt(query.replaceFirst("^.*plan_id=([0-9]+).*$", "$1"));
        Plan plan = plans.stream().filter(p -> p.planId == planId).findFirst().orElse(null);
        if (plan == null) {
            return fail("PLAN_NOT_EXISTS");
        }
        String tradeNo = account.userCode + "-" + HexFormat.of().formatHex(randomBytes(8));
        orders.put(tradeNo, new Order(account, plan));
        String orderString = "out_trade_no=" + tradeNo + "&subject=" + plan.planCode + "&total_amount=" + plan.amount;
        return ok(object("body", orderString));
    }

    /** Nothing was ever paid for, so there is no subscription to end. */
    private Reply cancelSubscription(Account account) {
        return ok(null);
    }

    /** No payment ever reaches this server, so an order it knows is always still unpaid. */
    private Reply verifyPayment(Account account, JsonObject body) {
        Order order = orders.get(body.get("tradeNo").getAsString());
        return fail(order == null || order.account != account ? "TRADE_NOT_EXISTS" : "TRADE_NOT_PAID");
    }

    private Reply fetchResources(Account account, JsonObject body) {
        int since = body.get("serverVersion").getAsInt();
        JsonArray data = new JsonArray();
        JsonArray deleted = new JsonArray();
        for (JsonObject resource : account.resources.values()) {
            if (resource.get("serverVersion").getAsInt() > since) {
                if (resource.get("content").getAsString().isEmpty()) {
                    deleted.add(object("uuid", resource.get("uuid").getAsString(), "type",
                            resource.get("type").getAsString(), "serverVersion", resource.get("serverVersion").getAsInt()));
                } else {
                    data.add(resource.deepCopy());
                }
            }
        }
        return ok(object("accountServerVersion", account.serverVersion, "data", data, "deleted", deleted));
    }

    /**
     * Each item carries the server version its sender last saw. If any item is older than the one held here, nothing is
     * written and the stale items come back as conflicts; otherwise every item gets the next account version. An item
     * with empty content is a deletion and is listed under "deleted" on download.
     */
    private Reply updateResources(Account account, JsonArray items) {
        JsonArray conflicts = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject();
            JsonObject held = account.resources.get(resourceKey(item));
            if (held != null && held.get("serverVersion").getAsInt() > item.get("serverVersion").getAsInt()) {
                conflicts.add(object("type", item.get("type").getAsString(), "uuid", item.get("uuid").getAsString()));
            }
        }
        if (!conflicts.isEmpty()) {
            return ok(object("successVersion", null, "conflict", conflicts, "success", new JsonArray()));
        }
        JsonArray success = new JsonArray();
        for (JsonElement element : items) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            item.addProperty("serverVersion", ++account.serverVersion);
            account.resources.put(resourceKey(item), item);
            success.add(object("type", item.get("type").getAsString(), "uuid", item.get("uuid").getAsString(),
                    "serverVersion", account.serverVersion));
        }
        return ok(object("successVersion", account.serverVersion, "conflict", conflicts, "success", success));
    }

    private Reply listConfigs(Account account, JsonArray keys) {
        JsonArray configs = new JsonArray();
        for (JsonElement key : keys) {
            String value = account.configs.get(key.getAsString());
            if (value != null) {
                configs.add(object("configKey", key.getAsString(), "configValue", value));
            }
        }
        return ok(object("configs", configs));
    }

    private Reply updateConfigs(Account account, JsonArray updates) {
        for (JsonElement element : updates) {
            JsonObject update = element.getAsJsonObject();
            account.configs.put(update.get("key").getAsString(), update.get("value").getAsString());
        }
        return ok(null);
    }

    private Reply availablePromotions(Account account) {
        JsonObject available = new JsonObject();
        long now = System.currentTimeMillis();
        promotions.forEach((slot, promotion) -> {
            if (promotion.get("startTimeMillis").getAsLong() <= now && now < promotion.get("endTimeMillis").getAsLong()) {
                JsonObject copy = promotion.deepCopy();
                Long expiration = account == null ? null : account.coupons.get(promotion.get("promotionKey").getAsString());
                copy.addProperty("hasPendingCoupon", expiration != null && expiration > now);
                copy.addProperty("couponExpirationTimeMillis", expiration);
                available.add(slot, copy);
            }
        });
        return ok(object("promotions", available));
    }

    private Reply createCoupon(Account account, JsonObject body) {
        String key = body.get("promotionKey").getAsString();
        JsonObject promotion = promotions.values().stream()
                .filter(candidate -> candidate.get("promotionKey").getAsString().equals(key)).findFirst().orElse(null);
        long now = System.currentTimeMillis();
        if (promotion == null || now >= promotion.get("endTimeMillis").getAsLong()) {
            return fail("PROMOTION_NOT_AVAILABLE");
        }
        long expiration = account.coupons.computeIfAbsent(key, k -> now + COUPON_MILLIS);
        return ok(object("code", true, "expiration", expiration));
    }

    private Reply destroyCoupons(Account account) {
        account.coupons.clear();
        return ok(null);
    }

    private Reply availableUrlActivities(Account account) {
        JsonArray activities = new JsonArray();
        for (JsonObject activity : urlActivities) {
            String name = activity.get("activityName").getAsString();
            JsonObject copy = activity.deepCopy();
            // The posts an activity takes from each user: one (the app offers it while the user has sent fewer).
            copy.addProperty("totalSubmitCount", 1);
            copy.addProperty("userSubmitCount", submissions.stream()
                    .filter(s -> s.activityName.equals(name) && s.account == account).count());
            activities.add(copy);
        }
        return ok(object("activities", activities));
    }

    /** A submitted URL is kept for review; it grants no Pro days here. */
    private Reply submitUrlActivity(Account account, JsonObject body) {
        String name = body.get("activityName").getAsString();
        String url = body.get("url").getAsString();
        if (urlActivities.stream().noneMatch(activity -> activity.get("activityName").getAsString().equals(name))) {
            return fail("ACTIVITY_NOT_AVAILABLE");
        }
        if (!url.startsWith("https://") && !url.startsWith("http://")) {
            return fail("URL_NOT_ALLOWED");
        }
        submissions.add(new Submission(account, name, url));
        return ok(object("vipAddDays", 0));
    }

    private Reply activateOaid(JsonObject body) {
        activatedOaids.add(body.get("oaidMd5").getAsString());
        return ok(null);
    }

    private JsonObject plansJson() {
        JsonArray array = new JsonArray();
        for (Plan plan : plans) {
            array.add(object("planId", plan.planId, "planCode", plan.planCode, "planDesc", plan.planDesc,
                    "planDays", plan.planDays, "amount", plan.amount, "currencyCode", "CNY"));
        }
        return object("plans", array);
    }

    private JsonObject vipInfo() {
        return object("available", false, "duetime", null);
    }

    /** The signed-in account of this token: 401 without a known token, 499 for a device that was kicked out. */
    private Account account(String token) {
        Session session = token == null ? null : sessions.get(token);
        if (session == null) {
            throw new StatusException(401);
        }
        if (session.kicked) {
            throw new StatusException(499);
        }
        return session.account;
    }

    private Account optionalAccount(String token) {
        return token == null || !sessions.containsKey(token) ? null : account(token);
    }

    private String newSession(Account account) {
        String token = HexFormat.of().formatHex(randomBytes(24));
        sessions.put(token, new Session(account, false));
        return token;
    }

    private boolean takeVerificationCode(String telephone, String code) {
        return code.equals(verificationCodes.get(telephone)) && verificationCodes.remove(telephone) != null;
    }

    private static boolean validPassword(String password) {
        return password.length() >= 6 && password.length() <= 32;
    }

    private void setPassword(Account account, String password) {
        account.salt = randomBytes(16);
        account.passwordHash = hash(password, account.salt);
    }

    private boolean passwordMatches(Account account, String password) {
        return MessageDigest.isEqual(account.passwordHash, hash(password, account.salt));
    }

    private static byte[] hash(String password, byte[] salt) {
        try {
            PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 10_000, 256);
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).getEncoded();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] randomBytes(int count) {
        byte[] bytes = new byte[count];
        random.nextBytes(bytes);
        return bytes;
    }

    private static String resourceKey(JsonObject resource) {
        return resource.get("type").getAsString() + "/" + resource.get("uuid").getAsString();
    }

    private static JsonObject json(String body) {
        return JsonParser.parseString(body).getAsJsonObject();
    }

    private JsonObject object(Object... namesAndValues) {
        JsonObject object = new JsonObject();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            object.add((String) namesAndValues[i], gson.toJsonTree(namesAndValues[i + 1]));
        }
        return object;
    }

    private Reply ok(Object data) {
        return envelope("0", data, null);
    }

    private Reply fail(String code) {
        return envelope(code, null, code);
    }

    private Reply envelope(String code, Object data, String message) {
        return new Reply(200, gson.toJson(object("c", code, "d", data, "m", message)));
    }
}
