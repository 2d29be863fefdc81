package com.fenlania.relax.data.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fenlania.relax.domain.model.PromotionConfig;
import com.fenlania.relax.domain.model.ProSubscription;
import com.fenlania.relax.domain.port.session.RequestSessionAuthorization;
import com.fenlania.relax.domain.port.session.RequestSessionSnapshot;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.server.RelaxServer;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ApiResult;
import unnamed.AuthSessionData;
import unnamed.ConfigEntry;
import unnamed.Plan;
import unnamed.PromotionActivity;
import unnamed.Promotion2;
import unnamed.PromotionCoupon;
import unnamed.PromotionSuccess;
import unnamed.PromotionType;
import unnamed.ConfirmationSignal;
import unnamed.Rejected;
import unnamed.RejectionInfo;
import unnamed.SessionInvalidReason;
import unnamed.SuccessResponse;
import unnamed.SubmitUrlActivityResult;
import unnamed.SuccessResult3;
import unnamed.SyncDownloadResult;
import unnamed.SyncEntityResource;
import unnamed.SyncResult;
import unnamed.SyncUploadReceipt;

/** The account calls (sign-up and sign-in, sync, configs, plans, promotions) through the app's network adapters, against the stand-in server. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountSyncTest {
    private static final String PHONE = "13800000000";
    private static final String PASSWORD = "secret-1";
    private static final String UUID = "0f8fad5b-d9cb-469f-a165-70867728950e";

    private final RelaxServer server = new RelaxServer();
    private final List<String> serverLog = new ArrayList<>();
    private final Handler logHandler = new Handler() {
        @Override public void publish(LogRecord record) { serverLog.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    /** One installation of the app: its own network provider, adapters and signed-in session. */
    private static final class Device {
        RequestSessionAuthorization session;
        final List<ConfirmationSignal> invalidations = new ArrayList<>();
        final NetworkProvider provider = new NetworkProvider(RuntimeEnvironment.getApplication(), () -> session,
                signal -> {
                    invalidations.add(signal);
                    return Unit.INSTANCE;
                }, null);
        final AuthNetworkAdapter auth = new AuthNetworkAdapter(provider.getAuthNetworkApi$app(),
                provider.getSubscriptionNetworkApi$app(), () -> null, new NetworkRetryExecutor());
        final SyncNetworkAdapter sync = new SyncNetworkAdapter(provider.getSyncNetworkApi$app());
        final ConfigNetworkAdapter config = new ConfigNetworkAdapter(provider.getConfigNetworkApi$app());
        final SubscriptionNetworkAdapter subscription = new SubscriptionNetworkAdapter(provider.getSubscriptionNetworkApi$app());
        final PromotionNetworkAdapter promotion = new PromotionNetworkAdapter(provider.getPromotionNetworkApi$app());

        SessionIdentity signedIn(RejectionInfo result) {
            AuthSessionData data = (AuthSessionData) ((RejectionInfo.Accepted<?>) result).payload;
            SessionIdentity identity = new SessionIdentity(data.getUserId(), 1L);
            session = new RequestSessionAuthorization(new RequestSessionSnapshot(identity), data.getToken());
            return identity;
        }
    }

    @Before
    public void startServer() throws Exception {
        Logger.getLogger(RelaxServer.LOGGER_NAME).addHandler(logHandler);
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @After
    public void stopServer() {
        server.stop();
        System.clearProperty("relax.api.origin");
        Logger.getLogger(RelaxServer.LOGGER_NAME).removeHandler(logHandler);
    }

    @Test
    public void resourceUploadedOnOneDeviceIsDownloadedOnAnother() throws Exception {
        Device first = new Device();
        SessionIdentity firstIdentity = register(first);

        SyncEntityResource goal = new SyncEntityResource(UUID, "goal", 0, "{\"title\":\"Read\"}");
        SyncResult uploaded = call(c -> first.sync.postLocalUpdated(List.of(goal), firstIdentity, c));
        assertEquals(Integer.valueOf(1), ((SyncUploadReceipt) ((SyncResult.Success) uploaded).getValue()).getSuccessVersion());

        Device second = new Device();
        SessionIdentity secondIdentity = second.signedIn(call(c -> second.auth.signIn(PHONE, PASSWORD, c)));
        call(c -> second.auth.kickOutOtherDevicesIfNeeded(c));
        assertEquals(new SyncResult.Success(1), call(c -> second.sync.getServerVersion(secondIdentity, c)));
        SyncResult downloaded = call(c -> second.sync.getEntityResourceUpdatedSinceServerVersion(0, secondIdentity, c));
        SyncDownloadResult changes = (SyncDownloadResult) ((SyncResult.Success) downloaded).getValue();
        assertEquals(1, changes.getData().size());
        assertEquals(UUID, changes.getData().get(0).uuid);
        assertEquals("{\"title\":\"Read\"}", changes.getData().get(0).content);
        assertEquals(1, changes.getData().get(0).version);

        // The first device was signed out by the second one's sign-in.
        assertTrue(call(c -> first.sync.getServerVersion(firstIdentity, c)) instanceof SyncResult.Failure);
        assertEquals(SessionInvalidReason.Kicked, first.invalidations.get(0).reason);
    }

    @Test
    public void weekStartSavedOnOneDeviceIsReadOnAnother() throws Exception {
        Device first = new Device();
        register(first);
        List<ConfigEntry> weekStart = List.of(new ConfigEntry("weekStart", "MONDAY"));
        assertEquals(new SuccessResponse(Unit.INSTANCE), call(c -> first.config.updateConfigs(weekStart, c)));

        Device second = new Device();
        second.signedIn(call(c -> second.auth.signIn(PHONE, PASSWORD, c)));
        assertEquals(new SuccessResponse(weekStart), call(c -> second.config.getConfigsByKeys(List.of("weekStart"), c)));
    }

    @Test
    public void startedCheckoutLeavesTheAccountUnpaid() throws Exception {
        Device device = new Device();
        register(device);
        List<Plan> plans = (List<Plan>) ((SuccessResult3<?>) call(c -> device.subscription.getSubscriptionPlans(c))).getValue();
        assertFalse(plans.isEmpty());
        ApiResult order = call(c -> device.subscription.subscribePlan(plans.get(0).id, c));
        assertTrue(order instanceof SuccessResult3);

        ProSubscription current = (ProSubscription) ((SuccessResult3<?>) call(c -> device.subscription.getCurrentPlan(c))).getValue();
        assertFalse(current.getAvailable());
    }

    @Test
    public void wrongPasswordIsRejectedWithTheServersCode() throws Exception {
        register(new Device());
        Device second = new Device();
        RejectionInfo result = call(c -> second.auth.signIn(PHONE, "wrong-password", c));
        assertEquals("PASSWORD_ERROR", ((Rejected) result).code);
    }

    @Test
    public void unpaidUserPromotionIsOfferedWithItsPriceAndKeepsItsCoupon() throws Exception {
        JsonObject offer = new JsonObject();
        offer.addProperty("promotionKey", "unpaidUserPromotionForYearPro");
        offer.addProperty("startTimeMillis", 0L);
        offer.addProperty("endTimeMillis", Long.MAX_VALUE);
        offer.addProperty("planCode", "annual");
        offer.addProperty("promotionConfig", "{\"cny\":{\"planId\":3,\"discountPercentage\":0.4,\"priceNumber\":12.0,"
                + "\"localizedPriceString\":\"12\",\"regularPriceNumber\":30,\"localizedRegularPriceString\":\"30\"}}");
        server.promotions.put("full_ability_annual_pro", offer);
        Device device = new Device();
        register(device);

        Promotion2 offered = (Promotion2) ((PromotionSuccess) call(c -> device.promotion.getAvailablePromotions(c))).value;
        assertEquals(PromotionType.UnpaidAnnualPro, offered.getType());
        assertEquals(new PromotionConfig(new PromotionConfig.CurrencyDetails(3, 0.4, 12.0, "12", 30.0, "30")), offered.getPromotionConfig());
        assertFalse(offered.getHasPendingCoupon());

        PromotionCoupon coupon = (PromotionCoupon) ((PromotionSuccess) call(c -> device.promotion.createPromotionCoupon(offered.getPromotionKey(), c))).value;
        Promotion2 again = (Promotion2) ((PromotionSuccess) call(c -> device.promotion.getAvailablePromotions(c))).value;
        assertTrue(again.getHasPendingCoupon());
        assertEquals(Long.valueOf(coupon.getExpirationTimeMillis()), again.getCouponExpirationTimeMillis());
    }

    @Test
    public void submittedPostUrlCountsForTheUserAndGrantsNoDaysHere() throws Exception {
        JsonObject activity = new JsonObject();
        activity.addProperty("activityName", "share-post");
        activity.addProperty("activityDetailUrl", "https://www.routes.example/share-post");
        activity.addProperty("startTime", "2025-01-01");
        activity.addProperty("endTime", "2099-01-01");
        server.urlActivities.add(activity);
        Device device = new Device();
        register(device);

        SubmitUrlActivityResult result = (SubmitUrlActivityResult) ((PromotionSuccess) call(c ->
                device.promotion.submitUrlActivity("share-post", "https://posts.example/p/1", c))).value;
        assertEquals(0, result.vipAddDays);
        List<PromotionActivity> activities = (List<PromotionActivity>) ((PromotionSuccess) call(c -> device.promotion.getAvailableUrlActivities(c))).value;
        assertEquals(1, activities.get(0).getUserCompletedInvitationCount());
    }

    private SessionIdentity register(Device device) throws Exception {
        assertTrue(call(c -> device.auth.getVerificationCode("register", PHONE, c)) instanceof RejectionInfo.Accepted);
        return device.signedIn(call(c -> device.auth.signUp(PHONE, PASSWORD, verificationCode(), c)));
    }

    private String verificationCode() {
        for (String line : serverLog) {
            Matcher matcher = Pattern.compile(" for " + PHONE + ": ([0-9]+)$").matcher(line);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        throw new AssertionError("no verification code in the server's log");
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }
}
