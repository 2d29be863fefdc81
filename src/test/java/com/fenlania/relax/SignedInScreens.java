package com.fenlania.relax;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.fenlania.relax.activity.sign_up.SignUpViewModel;
import com.fenlania.relax.data.network.AuthNetworkAdapter;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.domain.model.Task;

import java.time.LocalDate;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppComponents;
import unnamed.DefaultSchedule;
import unnamed.NavigationRouter;
import unnamed.RouteSource;
import unnamed.RouteSpec;

/**
 * The app as a visitor finds it after agreeing, onboarding and skipping sign-in: the program's own container, its
 * screens opened by the intents NavigationRouter builds for their routes, and the rows they store.
 */
public final class SignedInScreens {
    public static final LocalDate TODAY = LocalDate.now();
    public final Application app = (Application) RuntimeEnvironment.getApplication();
    public final AppComponents components = app.getDatabase();
    public final String userId;

    public SignedInScreens() throws Exception {
        app.getSharedPreferences("agreement", 0).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("onboarding", 0).edit().putBoolean("onboarding_completed", true).commit();
        call(c -> components.sessionVisitorService().enterAsVisitor(c));
        userId = components.sessionVisitorService().getCurrentUserId();
    }

    public Activity open(RouteSpec route, Object args) {
        return start(NavigationRouter.buildIntent(app, route.buildEnvelope(args, RouteSource.InApp, UUID.randomUUID().toString()), RouteSource.InApp));
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            settle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static Intent next(Activity activity) {
        settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static void type(Activity activity, String id, String text) {
        ((EditText) activity.findViewById(id(activity, id))).setText(text);
        settle();
    }

    public static void click(Activity activity, String id) {
        activity.findViewById(id(activity, id)).performClick();
        settle();
    }

    public static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    public Goal goal(String title) throws Exception {
        Goal goal = new Goal(userId, UUID.randomUUID(), 1000L, title, "", TODAY, null, 0, DefaultSchedule.INSTANCE, new GoalThemeColor(0xFF336699));
        return call(c -> components.goalSyncRepository().upsertGoal(goal, c));
    }

    public Task task(Goal goal, String title) throws Exception {
        Task task = new Task(userId, UUID.randomUUID(), goal.getId(), null, 2000L, title, true, TODAY, null, null, null, 1, false, false);
        return call(c -> components.taskSyncRepository().markSynced(task, c));
    }

    /** The first column of the first row the query finds, once one is there (the screens store on other threads). */
    public String stored(String sql, Object... args) throws InterruptedException {
        for (int tries = 0; tries < 300; tries++) {
            settle();
            try (Cursor cursor = components.getDatabase().getOpenHelper().getReadableDatabase().query(sql, args)) {
                if (cursor.moveToFirst()) {
                    return cursor.getString(0);
                }
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Whether the screen shows a text view with this text, once it is there. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        return await(() -> find(activity.getWindow().getDecorView(), text) ? activity : null) != null;
    }

    private static boolean find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (find(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Clicks the first text view under view with this text; whether there was one. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap: a touch down and up at the middle of the view, dispatched to its window's root view. */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    public static void settle() {
        ShadowLooper.idleMainLooper();
    }

    /**
     * The log editor once it has drawn its title: the quantity and time-log editors take typing only after their task is
     * loaded (typed text before that is dropped or drawn over).
     */
    public static Activity loaded(Activity editor) throws InterruptedException {
        return await(() -> {
            for (int title : new int[] {R.string.add_quantity_data, R.string.edit_quantity_data, R.string.add_timer_data, R.string.edit_timer_data}) {
                if (find(editor.getWindow().getDecorView(), editor.getString(title))) {
                    return editor;
                }
            }
            return null;
        });
    }

    /**
     * The value, once it is there (not null): the main looper is run and the value read again every 50 ms, up to 15 s
     * (the screens, widgets and receivers answer from other threads); null if it never came.
     */
    public static <T> T await(Supplier<T> value) throws InterruptedException {
        for (int tries = 0; tries < 300; tries++) {
            settle();
            T found = value.get();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        return null;
    }

    /**
     * Ends the app with its test, as its process would end: the work on its scope (the goal list it follows, and the
     * widget refreshes and notification plans that each list starts) stops. The next test's app shares the
     * process-wide database and widget lock registry, where this app's refreshes would take the place of its own.
     */
    public void stop() {
        CoroutineScopeKt.cancel(app.scope, null);
    }

    @SuppressWarnings("unchecked")
    public static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }

    /**
     * Signs the app up as a new account on the stand-in server, as the sign-up screen does (its view model, with the
     * code that the server logs); the app's session becomes that account's.
     */
    public void signUp(AccountServer server, String phone) throws Exception {
        AuthNetworkAdapter auth = (AuthNetworkAdapter) components.authAdapter.getValue();
        call(c -> auth.getVerificationCode("register", phone, c));
        String code = server.code("register", phone);
        SignUpViewModel signUp = new SignUpViewModel(components.sessionVisitorService());
        if (!(Boolean) call(c -> signUp.signUp(phone, "secret-1", code, c))) {
            throw new AssertionError("sign-up refused");
        }
    }

    /** A task on the day whose reminder is set at the minutes after that day's midnight. */
    public Task remindedTask(Goal goal, String title, LocalDate day, int minutes) throws Exception {
        Task task = new Task(userId, UUID.randomUUID(), goal.getId(), null, 2000L, title, false, day, null, minutes, null, 1, true, false);
        return call(c -> components.taskSyncRepository().markSynced(task, c));
    }

    public static long at(LocalDate day, int minutes) {
        return day.atStartOfDay().plusMinutes(minutes).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    /** The alarm set for this time, once it is there. */
    public ShadowAlarmManager.ScheduledAlarm alarmAt(long triggerAtMs) throws InterruptedException {
        return await(() -> {
            for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms()) {
                if (alarm.getTriggerAtMs() == triggerAtMs) {
                    return alarm;
                }
            }
            return null;
        });
    }

    /**
     * Fires the alarm's broadcast, notifications allowed; returns the notification it posted, once there is one. The
     * receiver gets a copy of the alarm's intent, as the system delivers one: planning again updates the pending
     * intent's own extras in place.
     */
    public Notification fire(ShadowAlarmManager.ScheduledAlarm alarm) throws InterruptedException {
        shadowOf(app).grantPermissions("android.permission.POST_NOTIFICATIONS");
        app.sendBroadcast(new Intent(shadowOf(alarm.operation).getSavedIntent()));
        return await(() -> {
            List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            return posted.isEmpty() ? null : posted.get(posted.size() - 1);
        });
    }
}
