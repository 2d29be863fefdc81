package com.fenlania.relax.data.network;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.fenlania.relax.AccountServer;
import com.fenlania.relax.Application;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.activity.sign_in.SignInViewModel;
import com.fenlania.relax.activity.sign_up.SignUpViewModel;
import com.fenlania.relax.domain.model.PromotionConfig;
import com.fenlania.relax.domain.model.ProSubscription;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.server.RelaxServer;
import com.fenlania.relax.utils.RequestStatus;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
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

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import unnamed.AndroidKeyStoreStandIn;
import unnamed.ApiResult;
import unnamed.AppComponents;
import unnamed.ChangeTrigger;
import unnamed.ConfigEntry;
import unnamed.CoroutineTaskLambda;
import unnamed.DefaultSchedule;
import unnamed.DetailTaskTree;
import unnamed.GoalDetail;
import unnamed.LookupCoroutine;
import unnamed.NavRoutes;
import unnamed.OwnerActivation;
import unnamed.Plan;
import unnamed.ProgressCalculationType;
import unnamed.PromotionActivity;
import unnamed.Promotion2;
import unnamed.PromotionCoupon;
import unnamed.PromotionSuccess;
import unnamed.PromotionType;
import unnamed.QuantityLogEditorRoute;
import unnamed.RejectionInfo;
import unnamed.ResetCycle;
import unnamed.ServiceProviderFactory;
import unnamed.SignInRoute;
import unnamed.SignInRouteSpec;
import unnamed.SessionIdentityChangedEvent;
import unnamed.SessionStateMachine;
import unnamed.SyncCompletedEvent;
import unnamed.SessionSwapper;
import unnamed.SuccessResponse;
import unnamed.SubmitUrlActivityResult;
import unnamed.SuccessResult3;
import unnamed.SyncDownloadResult;
import unnamed.SyncEntityResource;
import unnamed.SyncOutcome;
import unnamed.SyncResult;
import unnamed.SyncUploadReceipt;
import unnamed.TaskQuantityInfo2;
import unnamed.TimeLogDeletesKt;
import unnamed.TimerLogEditorRoute;
import unnamed.WeekStartSnapshot;

/**
 * The account calls (sign-up and sign-in, sync, configs, plans, promotions) through the network adapters that the app's
 * container builds, against the stand-in server. The first device is the Application's container; a second device is
 * another container built as ServiceProviderFactory 0 builds it.
 */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class AccountSyncTest {
    private static final String PASSWORD = "secret-1";
    private static final String UUID = "0f8fad5b-d9cb-469f-a165-70867728950e";
    private static final AtomicInteger PHONES = new AtomicInteger();

    // One server for the class, started before any test's Application builds its NetworkProvider.
    private static final RelaxServer server = new RelaxServer();
    private static final List<String> serverLog = new ArrayList<>();
    private static final Handler logHandler = new Handler() {
        @Override public void publish(LogRecord record) { serverLog.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    /** Each test registers its own phone number. */
    private final String phone = String.format("1380000%04d", PHONES.incrementAndGet());

    /** One installation of the app: its container, whose adapters share its NetworkProvider and signed-in session. */
    private static final class Device {
        final AppComponents components;
        final AuthNetworkAdapter auth;
        final SyncNetworkAdapter sync;
        final ConfigNetworkAdapter config;
        final SubscriptionNetworkAdapter subscription;
        final PromotionNetworkAdapter promotion;

        Device(AppComponents components) {
            this.components = components;
            auth = (AuthNetworkAdapter) components.authAdapter.getValue();
            sync = (SyncNetworkAdapter) components.syncAdapter.getValue();
            config = (ConfigNetworkAdapter) components.configNetworkAdapter.getValue();
            subscription = (SubscriptionNetworkAdapter) components.subscriptionNetworkAdapter.getValue();
            promotion = (PromotionNetworkAdapter) components.promotionAdapter.getValue();
        }

        SessionIdentity identity() {
            return components.sessionVisitorService().getIdentity();
        }
    }

    private static Device firstDevice() {
        return new Device(((Application) RuntimeEnvironment.getApplication()).getDatabase());
    }

    private static Device secondDevice() {
        AppComponents components = (AppComponents) new ServiceProviderFactory((Application) RuntimeEnvironment.getApplication(), 0).invoke();
        // The session swapper, as ApplicationEventHandler 3 installs it in the Application's container at start.
        components.container.sessionPublisher.swapper = (SessionSwapper) components.sessionSwapper.getValue();
        return new Device(components);
    }

    @BeforeClass
    public static void startServer() throws Exception {
        AndroidKeyStoreStandIn.install();
        Logger.getLogger(RelaxServer.LOGGER_NAME).addHandler(logHandler);
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("relax.api.origin");
        Logger.getLogger(RelaxServer.LOGGER_NAME).removeHandler(logHandler);
    }

    @Test
    public void resourceUploadedOnOneDeviceIsDownloadedOnAnother() throws Exception {
        Device first = firstDevice();
        SessionIdentity firstIdentity = register(first);

        SyncEntityResource goal = new SyncEntityResource(UUID, "goal", 0, "{\"title\":\"Read\"}");
        SyncResult uploaded = call(c -> first.sync.postLocalUpdated(List.of(goal), firstIdentity, c));
        assertEquals(Integer.valueOf(1), ((SyncUploadReceipt) ((SyncResult.Success) uploaded).getValue()).getSuccessVersion());

        Device second = secondDevice();
        SessionIdentity secondIdentity = signIn(second, PASSWORD);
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
    }

    @Test
    public void syncCycleReadsTheAccountsChangesFromTheServer() throws Exception {
        Device device = firstDevice();
        SessionIdentity identity = register(device);
        String content = "{\"id\":\"" + UUID + "\",\"createdAt\":1735689600000,\"serverVersion\":0,\"lastUpdatedAt\":1735689600000,"
                + "\"deleted\":false,\"title\":\"Read\",\"goalDescription\":\"\",\"themeColor\":\"255,0,0,1.0\","
                + "\"startDateString\":\"2025/01/01\",\"endDateString\":\"2025/12/31\",\"taskSortType\":0,\"orderID\":0}";
        call(c -> device.sync.postLocalUpdated(List.of(new SyncEntityResource(UUID, "Goal", 0, content)), identity, c));
        online();
        assertEquals(SyncOutcome.Success.INSTANCE, sync(device, identity));
        // The read moved the account's cursor to the server's version.
        assertEquals(Integer.valueOf(1), call(c -> device.components.getDatabase().serverVersionDao2().getCursor(identity.getUserId(), c)));
        // The downloaded goal is in the local database.
        GoalDetail stored = call(c -> device.components.goalSyncRepository().fetchGoalRemote(java.util.UUID.fromString(UUID), c));
        assertEquals("Read", stored.goal.getTitle());
    }

    /**
     * Two installs of one account: the first (the Application's container) saves two goals with three tasks and, through
     * the log editors, a quantity and a time log, and its sync uploads them; both logs are edited and synced again. A
     * fresh second install (its database empty) signs in, and its sync brings all of them back. A quantity edit and the
     * deletion of a task and of the time log made through the app on the first come to it on its next sync; so does the
     * server's deletion of the quantity log, a goal status, a paused period and a quantity target: each row is deleted
     * as the server holds it, with no pending change, and every sync ends in success.
     */
    @Test
    public void goalsAndTasksOfOneInstallComeBackOnAFreshOne() throws Exception {
        online();
        SignedInScreens screens = new SignedInScreens();
        Device first = firstDevice();
        SessionIdentity firstIdentity = register(first);
        String user = firstIdentity.getUserId();
        // The account's version rows, which the Application writes when its account state changes.
        assertTrue(stored(first, "SELECT value FROM client_version_table WHERE userId = ?", user));
        Goal read = goal(user, "Read");
        Goal run = goal(user, "Run");
        List<Task> tasks = List.of(task(user, read, "Chapter 1"), task(user, read, "Chapter 2"), task(user, run, "5 km"));
        for (Goal goal : List.of(read, run)) {
            call(c -> first.components.goalSyncRepository().upsertGoal(goal, c));
        }
        for (Task task : tasks) {
            call(c -> first.components.taskSyncRepository().markSynced(task, c));
        }
        String chapter = tasks.get(0).getId().toString(), run5 = tasks.get(2).getId().toString();
        Activity quantity = SignedInScreens.loaded(screens.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(chapter, null, LocalDate.now().toString())));
        type(quantity, "valueInput", "25");
        click(quantity, "completeButton");
        Activity time = SignedInScreens.loaded(screens.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(run5, null, LocalDate.now().toString())));
        type(time, "hoursInput", "1");
        type(time, "minutesInput", "30");
        click(time, "completeButton");
        String timeLog = screens.stored("SELECT id FROM task_time_log_table WHERE taskId = ?", run5);
        String quantityLog = screens.stored("SELECT q.id FROM task_quantity_log_table q JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ?", chapter);
        assertEquals(SyncOutcome.Success.INSTANCE, sync(first, firstIdentity));
        // Both logs went up: each holds the server's version and no pending client version.
        assertTrue(stored(first, "SELECT t.id FROM task_time_log_table t, task_quantity_log_table q WHERE t.serverVersion >= 0 AND q.serverVersion >= 0 AND t.clientVersion IS NULL AND q.clientVersion IS NULL"));
        Activity editTime = screens.open(NavRoutes.timeLogEditRoute, new TimerLogEditorRoute(run5, timeLog, null));
        // The stored log in its fields, not a calendar day of the same number: typing before the load is drawn over.
        TextView minutes = editTime.findViewById(SignedInScreens.id(editTime, "minutesInput"));
        assertEquals("30", SignedInScreens.await(() -> "30".contentEquals(minutes.getText()) ? "30" : null));
        type(editTime, "hoursInput", "0");
        type(editTime, "minutesInput", "45");
        click(editTime, "completeButton");
        Activity editQuantity = screens.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(chapter, quantityLog, null));
        TextView value = editQuantity.findViewById(SignedInScreens.id(editQuantity, "valueInput"));
        assertEquals("25", SignedInScreens.await(() -> "25".contentEquals(value.getText()) ? "25" : null));
        type(editQuantity, "valueInput", "14");
        click(editQuantity, "completeButton");
        assertTrue(stored(first, "SELECT t.id FROM task_time_log_table t, task_quantity_log_table q WHERE t.totalSeconds = 2700 AND q.loggedValue = 14"));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(first, firstIdentity));

        // A fresh install: no rows (Room refuses the main thread).
        Thread wipe = new Thread(() -> first.components.getDatabase().clearAllTables());
        wipe.start();
        wipe.join();
        Device second = secondDevice();
        SessionIdentity secondIdentity = signIn(second, PASSWORD);
        assertEquals(SyncOutcome.Success.INSTANCE, sync(second, secondIdentity));
        assertEquals(2, ((GoalDetail) call(c -> second.components.goalSyncRepository().fetchGoalRemote(read.getId(), c))).taskTreeRoots.size());
        assertEquals(1, ((GoalDetail) call(c -> second.components.goalSyncRepository().fetchGoalRemote(run.getId(), c))).taskTreeRoots.size());
        assertTrue(stored(second, "SELECT q.id FROM task_quantity_log_table q JOIN task_action_log_table a ON a.id = q.taskActionLogId WHERE a.taskId = ? AND q.loggedValue = 14", chapter));
        assertTrue(stored(second, "SELECT id FROM task_time_log_table WHERE taskId = ? AND totalSeconds = 2700", run5));
        // The account's version rows, as a real install's Application writes them when its account state changes
        // (ApplicationEventHandler 5): here the second container's sign-in does not reach the Application's observer.
        call(c -> new CoroutineTaskLambda(RuntimeEnvironment.getApplication(), user, null, 2).invoke(null, c));
        assertTrue(stored(second, "SELECT value FROM client_version_table WHERE userId = ?", user));
        // The first install edits the quantity log and deletes "Chapter 2" and the time log through the app (the task
        // tree's and the time-log list's delete), and its sync uploads them. The two installs share one database file
        // here, so the second's rows and read cursor are then set back to what it held before.
        String chapter2 = tasks.get(1).getId().toString();
        String cursor = screens.stored("SELECT value FROM server_version_table WHERE userId = ?", user);
        String taskHeld = screens.stored("SELECT serverVersion FROM task_table WHERE id = ?", chapter2);
        String timeHeld = screens.stored("SELECT serverVersion FROM task_time_log_table WHERE id = ?", timeLog);
        String quantityHeld = screens.stored("SELECT serverVersion FROM task_quantity_log_table WHERE id = ?", quantityLog);
        Activity editAgain = screens.open(NavRoutes.quantityLogEditRoute, new QuantityLogEditorRoute(chapter, quantityLog, null));
        TextView valueAgain = editAgain.findViewById(SignedInScreens.id(editAgain, "valueInput"));
        assertEquals("14", SignedInScreens.await(() -> "14".contentEquals(valueAgain.getText()) ? "14" : null));
        type(editAgain, "valueInput", "20");
        click(editAgain, "completeButton");
        assertTrue(stored(first, "SELECT id FROM task_quantity_log_table WHERE loggedValue = 20"));
        call(c -> first.components.taskSyncRepository().getLocalDao().cryself(tasks.get(1).getId(), c));
        call(c -> TimeLogDeletesKt.deleteByUuid(first.components.getDatabase().taskTimeLogDao(), java.util.UUID.fromString(timeLog), c));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(first, firstIdentity));
        assertTrue(stored(first, "SELECT t.id FROM task_table t, task_time_log_table l, task_quantity_log_table q WHERE t.id = ? AND l.id = ?"
                + " AND t.deleted = 1 AND l.deleted = 1 AND t.clientVersion IS NULL AND l.clientVersion IS NULL AND q.clientVersion IS NULL", chapter2, timeLog));
        androidx.sqlite.db.SupportSQLiteDatabase db = second.components.getDatabase().getOpenHelper().getWritableDatabase();
        db.execSQL("UPDATE task_table SET deleted = 0, serverVersion = ? WHERE id = ?", new Object[] {taskHeld, chapter2});
        db.execSQL("UPDATE task_time_log_table SET deleted = 0, serverVersion = ? WHERE id = ?", new Object[] {timeHeld, timeLog});
        db.execSQL("UPDATE task_quantity_log_table SET loggedValue = 14, serverVersion = ? WHERE id = ?", new Object[] {quantityHeld, quantityLog});
        db.execSQL("UPDATE server_version_table SET value = ? WHERE userId = ?", new Object[] {cursor, user});
        assertEquals(SyncOutcome.Success.INSTANCE, sync(second, secondIdentity));
        assertEquals(1, ((GoalDetail) call(c -> second.components.goalSyncRepository().fetchGoalRemote(read.getId(), c))).taskTreeRoots.size());
        GoalDetail runDetail = call(c -> second.components.goalSyncRepository().fetchGoalRemote(run.getId(), c));
        assertTrue(((DetailTaskTree) runDetail.taskTreeRoots.get(0)).timeLogs.isEmpty());
        assertTrue(stored(second, "SELECT t.id FROM task_table t, task_time_log_table l, task_quantity_log_table q WHERE t.id = ? AND l.id = ? AND q.id = ?"
                + " AND t.deleted = 1 AND l.deleted = 1 AND q.loggedValue = 20", chapter2, timeLog, quantityLog));
        // The server drops the quantity log (an item with empty content), then a goal status, a paused period and a
        // quantity target the second install holds; its next syncs mark each deleted at the server's version.
        int held = Integer.parseInt(screens.stored("SELECT serverVersion FROM task_quantity_log_table WHERE id = ?", quantityLog));
        call(c -> second.sync.postLocalUpdated(List.of(new SyncEntityResource(quantityLog, "TaskQuantityLog", held, "")), secondIdentity, c));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(second, secondIdentity));
        assertTrue(stored(second, "SELECT id FROM task_quantity_log_table WHERE id = ? AND deleted = 1 AND clientVersion IS NULL AND serverVersion > ?", quantityLog, held));
        String status = java.util.UUID.randomUUID().toString(), paused = java.util.UUID.randomUUID().toString(), info = java.util.UUID.randomUUID().toString();
        db.execSQL("INSERT INTO goal_status_table (userId, id, goalId, createdAt, serverVersion, isDone) VALUES (?, ?, ?, 3000, 0, 1)", new Object[] {user, status, read.getId().toString()});
        db.execSQL("INSERT INTO paused_period_table (userId, id, goalId, createdAt, serverVersion, startDateString, dataType) VALUES (?, ?, ?, 3000, 0, '2025/01/01', 0)", new Object[] {user, paused, run.getId().toString()});
        db.execSQL("INSERT INTO task_quantity_info_table (userId, id, taskId, createdAt, serverVersion, startValue, endValue, completeStrategy, progressCalculationType, dailyGoal, resetCycle) VALUES (?, ?, ?, 3000, 0, 0, 10, 0, 0, 1, 0)", new Object[] {user, info, chapter});
        call(c -> second.sync.postLocalUpdated(List.of(new SyncEntityResource(status, "GoalStatus", 0, ""), new SyncEntityResource(paused, "PausedPeriod", 0, ""),
                new SyncEntityResource(info, "TaskQuantityInfo", 0, "")), secondIdentity, c));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(second, secondIdentity));
        assertTrue(stored(second, "SELECT s.id FROM goal_status_table s, paused_period_table p, task_quantity_info_table i WHERE s.id = ? AND p.id = ?"
                + " AND i.id = ? AND s.deleted = 1 AND p.deleted = 1 AND i.deleted = 1 AND s.clientVersion IS NULL AND p.clientVersion IS NULL AND i.clientVersion IS NULL", status, paused, info));
        // Nothing was left pending to upload against the server's newer versions.
        assertEquals(SyncOutcome.Success.INSTANCE, sync(second, secondIdentity));
    }

    /**
     * The sync's upsert of a quantity target (ComponentProvider's LookupCoroutine 1) is resumed by its transaction and
     * ends with the target stored.
     */
    @Test
    public void quantityInfoUpsertIsStoredWhenItsTransactionResumesIt() throws Exception {
        Device device = firstDevice();
        String user = register(device).getUserId();
        Goal goal = goal(user, "Read");
        Task task = task(user, goal, "Chapter 1");
        call(c -> device.components.goalSyncRepository().upsertGoal(goal, c));
        call(c -> device.components.taskSyncRepository().markSynced(task, c));
        TaskQuantityInfo2 info = new TaskQuantityInfo2(user, java.util.UUID.randomUUID(), task.getId(), 3000L, 0, null, null, false, 0.0,
                10.0, ChangeTrigger.AfterReachDailyGoal, ProgressCalculationType.AddUp, 1.0, null, ResetCycle.None, false, null);
        assertEquals(Unit.INSTANCE, call(c -> new LookupCoroutine(device.components.getDatabase().taskQuantityInfoDao(), null, 1).invoke(info, c)));
        assertTrue(stored(device, "SELECT id FROM task_quantity_info_table WHERE id = ?", info.entityId.toString()));
    }

    /** A driver that activates while the old driver's run is in flight gets its run once that run reports. */
    @Test
    public void newDriversRunStartsWhenTheOldDriversRunCompletes() {
        SessionStateMachine machine = new SessionStateMachine();
        SessionIdentity identity = new SessionIdentity("user", 1);
        machine.handle(new OwnerActivation("old"));
        assertTrue(machine.handle(new SessionIdentityChangedEvent(1, identity, "old")).work != null);
        machine.handle(new OwnerActivation("new"));
        assertTrue(machine.handle(new SyncCompletedEvent("old", 1, 1, identity, identity, SyncOutcome.Success.INSTANCE)).work != null);
    }

    /** A goal paused as its pause menu row does (GoalScreenAction 1) goes up with its paused period on the next sync. */
    @Test
    public void pausedGoalUploadsItsPausedPeriod() throws Exception {
        online();
        Device device = firstDevice();
        SessionIdentity identity = register(device);
        Goal goal = goal(identity.getUserId(), "Read");
        call(c -> device.components.goalSyncRepository().upsertGoal(goal, c));
        call(c -> device.components.goalSyncRepository().pauseGoal(goal.getId(), LocalDate.now(), c));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(device, identity));
        assertTrue(stored(device, "SELECT id FROM paused_period_table WHERE goalId = ? AND serverVersion >= 0 AND clientVersion IS NULL", goal.getId().toString()));
    }

    /**
     * Another install uploads a goal of the account; a fresh install signs in on the sign-in screen and, with no other
     * trigger, its own sync downloads the goal.
     */
    @Test
    public void signInOnTheScreenOfAFreshInstallDownloadsTheAccount() throws Exception {
        online();
        Device other = secondDevice();
        SessionIdentity identity = register(other);
        // The account's version rows, which the other install's Application would write (ApplicationEventHandler 5).
        call(c -> new CoroutineTaskLambda(RuntimeEnvironment.getApplication(), identity.getUserId(), null, 2).invoke(null, c));
        Goal read = goal(identity.getUserId(), "Read");
        call(c -> other.components.goalSyncRepository().upsertGoal(read, c));
        assertEquals(SyncOutcome.Success.INSTANCE, sync(other, identity));
        // The other install signs out: the session stores it shares with this one here hold no owner, as a fresh
        // install's, and the database no rows (Room refuses the main thread).
        call(c -> other.components.container.sessionPublisher.releaseCurrent(c));
        Thread wipe = new Thread(() -> other.components.getDatabase().clearAllTables());
        wipe.start();
        wipe.join();
        Activity signIn = AccountServer.signedOut(SignInRouteSpec.signInRoute, new SignInRoute(0, null, null));
        type(signIn, "phoneInput", phone);
        type(signIn, "passwordInput", PASSWORD);
        click(signIn, "agreeCheckbox");
        click(signIn, "signInButton");
        Robolectric.buildActivity(MainActivity.class, AccountServer.started(signIn)).setup();
        assertTrue(stored(firstDevice(), "SELECT id FROM goal_table WHERE id = ?", read.getId().toString()));
    }

    /** The week start saved on the server (as another install's settings do) is what the main screen then keeps. */
    @Test
    public void mainScreenTakesTheWeekStartSavedOnTheServer() throws Exception {
        online();
        Device device = firstDevice();
        register(device);
        List<ConfigEntry> saturday = List.of(new ConfigEntry("weekStart", "Saturday"));
        assertEquals(new SuccessResponse(Unit.INSTANCE), call(c -> device.config.updateConfigs(saturday, c)));
        assertEquals(DayOfWeek.MONDAY, weekStart(device));

        android.app.Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("onboarding_completed", true).commit();
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int tries = 0; tries < 100 && weekStart(device) != DayOfWeek.SATURDAY; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
        }
        assertEquals(DayOfWeek.SATURDAY, weekStart(device));
    }

    private static Goal goal(String user, String title) {
        return new Goal(user, java.util.UUID.randomUUID(), 1000L, title, "", LocalDate.now(), null, 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
    }

    /**
     * The device's sync cycle, as the test asks for it; while the Application's own sync of the account runs (at sign-in
     * and 5 s after a local change), the cycle answers AlreadyRunning and is asked again, up to 15 s.
     */
    private static Object sync(Device device, SessionIdentity identity) throws InterruptedException {
        Object outcome = call(c -> device.components.syncCoordinator().runTracedRequest(identity, c));
        for (int tries = 0; tries < 300 && outcome == SyncOutcome.AlreadyRunning.INSTANCE; tries++) {
            SignedInScreens.settle();
            Thread.sleep(50);
            outcome = call(c -> device.components.syncCoordinator().runTracedRequest(identity, c));
        }
        return outcome;
    }

    /** Whether the query finds a row, once there is one (the Application writes on its own scope), up to 15 s. */
    private static boolean stored(Device device, String sql, Object... args) throws InterruptedException {
        return SignedInScreens.await(() -> {
            try (android.database.Cursor cursor = device.components.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
                return cursor.moveToFirst() ? Boolean.TRUE : null;
            }
        }) != null;
    }

    private static Task task(String user, Goal goal, String title) {
        return new Task(user, java.util.UUID.randomUUID(), goal.getId(), null, 2000L, title, true, goal.getStartDate(), null, null, null, 1, false, false);
    }

    private static DayOfWeek weekStart(Device device) {
        return ((WeekStartSnapshot) device.components.configsRepository().getWeekStartState().getValue()).weekStart;
    }

    /** The device is online: its active network reaches the internet. */
    private static void online() {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), internet);
    }

    @Test
    public void weekStartSavedOnOneDeviceIsReadOnAnother() throws Exception {
        Device first = firstDevice();
        register(first);
        List<ConfigEntry> weekStart = List.of(new ConfigEntry("weekStart", "MONDAY"));
        assertEquals(new SuccessResponse(Unit.INSTANCE), call(c -> first.config.updateConfigs(weekStart, c)));

        Device second = secondDevice();
        signIn(second, PASSWORD);
        assertEquals(new SuccessResponse(weekStart), call(c -> second.config.getConfigsByKeys(List.of("weekStart"), c)));
    }

    @Test
    public void startedCheckoutLeavesTheAccountUnpaid() throws Exception {
        Device device = firstDevice();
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
        register(firstDevice());
        Device second = secondDevice();
        SignInViewModel signIn = new SignInViewModel(second.components.sessionVisitorService());
        assertFalse(call(c -> signIn.signIn(phone, "wrong-password", c)));
        assertEquals("PASSWORD_ERROR", ((RequestStatus.Failed) signIn.getSignInRequestStatus().getValue()).getMessage());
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
        Device device = firstDevice();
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
        Device device = firstDevice();
        register(device);

        SubmitUrlActivityResult result = (SubmitUrlActivityResult) ((PromotionSuccess) call(c ->
                device.promotion.submitUrlActivity("share-post", "https://posts.example/p/1", c))).value;
        assertEquals(0, result.vipAddDays);
        List<PromotionActivity> activities = (List<PromotionActivity>) ((PromotionSuccess) call(c -> device.promotion.getAvailableUrlActivities(c))).value;
        assertEquals(1, activities.get(0).getUserCompletedInvitationCount());
    }

    /** Signs up through the sign-up screen's view model, with the code that the server logs. */
    private SessionIdentity register(Device device) throws Exception {
        assertEquals(RejectionInfo.Accepted.class, call(c -> device.auth.getVerificationCode("register", phone, c)).getClass());
        SignUpViewModel signUp = new SignUpViewModel(device.components.sessionVisitorService());
        assertTrue(call(c -> signUp.signUp(phone, PASSWORD, verificationCode(), c)));
        return device.identity();
    }

    /** Signs in through the sign-in screen's view model. */
    private SessionIdentity signIn(Device device, String password) throws Exception {
        SignInViewModel signIn = new SignInViewModel(device.components.sessionVisitorService());
        assertTrue(call(c -> signIn.signIn(phone, password, c)));
        return device.identity();
    }

    private String verificationCode() {
        for (String line : serverLog) {
            Matcher matcher = Pattern.compile(" for " + phone + ": ([0-9]+)$").matcher(line);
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
