package com.fenlania.relax.shared.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.navigation.ExternalRouteGatewayActivity;

import java.time.LocalDate;

import kotlinx.coroutines.JobKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.FrequencyType;

/** Task reminders and the daily summary: planned from the goal list, posted when their alarm fires. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    private static final LocalDate TOMORROW = SignedInScreens.TODAY.plusDays(1);
    private SignedInScreens app;

    @Before
    public void startApp() throws Exception {
        app = new SignedInScreens();
    }

    /**
     * Ends the app's planning, with its test and before an alarm whose post a test waits for. Every test plans for the
     * same visitor from the process-wide database: an app that still follows the goal list plans again from scratch
     * (RefreshReason.BusinessChanged) on each list that comes in, late on a slow machine or from a later test's rows,
     * and takes back a reminder already posted (Robolectric keeps one list of posted notifications for the process).
     */
    @After
    public void stopApp() throws Exception {
        app.stop();
        SignedInScreens.call(c -> JobKt.getJob(app.app.scope.getCoroutineContext()).join(c));
    }

    @Test
    public void taskReminderIsScheduledAndPostsItsText() throws Exception {
        app.remindedTask(app.goal("Run"), "Morning lap", TOMORROW, 600);
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 600));
        assertNotNull(alarm);
        stopApp();
        Notification posted = app.fire(alarm);
        assertEquals(FrequencyType.TASK.id, posted.getChannelId());
        assertEquals("Morning lap", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("10:00", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ExternalRouteGatewayActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dailySummaryIsScheduledAtTenAndPosted() throws Exception {
        app.goal("Run");
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 22 * 60));
        assertNotNull(alarm);
        stopApp();
        assertEquals(FrequencyType.DAILY_SUMMARY.id, app.fire(alarm).getChannelId());
    }

    @Test
    public void reminderWhoseTimeHasPassedIsNotPlaced() throws Exception {
        LocalDate yesterday = SignedInScreens.TODAY.minusDays(1);
        app.remindedTask(app.goal("Run"), "Late lap", yesterday, 600);
        app.remindedTask(app.goal("Swim"), "Pool", TOMORROW, 600);
        assertNotNull(app.alarmAt(SignedInScreens.at(TOMORROW, 600)));
        assertNull(app.alarmAt(SignedInScreens.at(yesterday, 600)));
    }

    @Test
    public void reminderOfASwitchedOffCategoryIsNotPosted() throws Exception {
        app.remindedTask(app.goal("Run"), "Morning lap", TOMORROW, 600);
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 600));
        long epoch = app.components.sessionProvider().currentIdentity().getEpoch();
        app.app.getSharedPreferences("notification_categories", 0).edit().putBoolean(app.userId.length() + ":" + app.userId + ":" + epoch + ":Task", false).commit();
        assertNull(app.fire(alarm));
    }
}
