package com.fenlania.relax.feature.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.fenlania.relax.Application;
import com.fenlania.relax.R;
import com.fenlania.relax.server.RelaxServer;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AuthSessionData;
import unnamed.GoalsFragment;
import unnamed.LoggedInState;
import unnamed.RejectionInfo;
import unnamed.SessionVisitorService;
import unnamed.SettingsFragment;
import unnamed.StatisticsFragment;
import unnamed.TaskCalendarFragment;

/** The main screen of a signed-in user who has agreed and finished onboarding: its four tabs, each with its fragment. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final String PHONE = "13800000000";

    private static final RelaxServer server = new RelaxServer();
    private static final List<String> serverLog = new ArrayList<>();
    private static final Handler logHandler = new Handler() {
        @Override public void publish(LogRecord record) { serverLog.add(record.getMessage()); }
        @Override public void flush() { }
        @Override public void close() { }
    };

    /** Before the Application starts, which may build the app's network client. */
    @BeforeClass
    public static void startServer() throws Exception {
        Logger.getLogger(RelaxServer.LOGGER_NAME).addHandler(logHandler);
        server.start(0);
        System.setProperty("relax.api.origin", server.origin());
    }

    @Before
    public void signUp() throws Exception {
        Application app = (Application) RuntimeEnvironment.getApplication();
        app.getSharedPreferences("agreement", Context.MODE_PRIVATE).edit().putBoolean("agreed", true).commit();
        app.getSharedPreferences("onboarding", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).commit();
        SessionVisitorService session = app.getDatabase().sessionVisitorService();
        System.out.println("CODE " + call(c -> session.getAuthApi().getVerificationCode("register", PHONE, c)) + serverLog);
        String code = serverLog.get(serverLog.size() - 1).replaceAll(".*: ", "");
        AuthSessionData data = (AuthSessionData) ((RejectionInfo.Accepted<?>) call(c -> session.getAuthApi().signUp(PHONE, "secret-1", code, c))).payload;
        call(c -> session.getSessionStore().renewSession(new LoggedInState(data.getUserId(), PHONE, data.getToken()), c));
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("relax.api.origin");
        Logger.getLogger(RelaxServer.LOGGER_NAME).removeHandler(logHandler);
    }

    @Test
    public void showsTabsAndSwitchesBetweenThem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        ShadowLooper.idleMainLooper();
        MainBottomNavigationView navigation = activity.findViewById(R.id.bottomNavigation);
        assertEquals(4, navigation.getChildCount());
        Class<?>[] tabs = {GoalsFragment.class, TaskCalendarFragment.class, StatisticsFragment.class, SettingsFragment.class};
        for (int tab = 0; tab < 4; tab++) {
            navigation.getChildAt(tab).performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(tabs[tab].getSimpleName(), shown(activity, tabs[tab]));
        }
    }

    private static boolean shown(MainActivity activity, Class<?> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.isResumed() && fragment.getView() != null && fragment.getView().isShown()) {
                return true;
            }
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Function1<Continuation<? super T>, Object> suspendCall) throws InterruptedException {
        return (T) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> suspendCall.invoke((Continuation<? super T>) continuation));
    }
}
