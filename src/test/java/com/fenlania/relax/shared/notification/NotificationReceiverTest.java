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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import unnamed.FrequencyType;

/** Task reminders and the daily summary: planned from the goal list, posted when their alarm fires. */
@RunWith(RobolectricTestRunner.class)
public class NotificationReceiverTest {
    private static final LocalDate TOMORROW = SignedInScreens.TODAY.plusDays(1);

    @Test
    public void taskReminderIsScheduledAndPostsItsText() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.remindedTask(app.goal("Run"), "Morning lap", TOMORROW, 600);
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 600));
        assertNotNull(alarm);
        Notification posted = app.fire(alarm);
        assertEquals(FrequencyType.TASK.id, posted.getChannelId());
        assertEquals("Morning lap", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("10:00", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(ExternalRouteGatewayActivity.class.getName(), shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void dailySummaryIsScheduledAtTenAndPosted() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.goal("Run");
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 22 * 60));
        assertNotNull(alarm);
        assertEquals(FrequencyType.DAILY_SUMMARY.id, app.fire(alarm).getChannelId());
    }

    @Test
    public void reminderWhoseTimeHasPassedIsNotPlaced() throws Exception {
        SignedInScreens app = new SignedInScreens();
        LocalDate yesterday = SignedInScreens.TODAY.minusDays(1);
        app.remindedTask(app.goal("Run"), "Late lap", yesterday, 600);
        app.remindedTask(app.goal("Swim"), "Pool", TOMORROW, 600);
        assertNotNull(app.alarmAt(SignedInScreens.at(TOMORROW, 600)));
        assertNull(app.alarmAt(SignedInScreens.at(yesterday, 600)));
    }

    @Test
    public void reminderOfASwitchedOffCategoryIsNotPosted() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.remindedTask(app.goal("Run"), "Morning lap", TOMORROW, 600);
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(TOMORROW, 600));
        long epoch = app.components.sessionProvider().currentIdentity().getEpoch();
        app.app.getSharedPreferences("notification_categories", 0).edit().putBoolean(app.userId.length() + ":" + app.userId + ":" + epoch + ":Task", false).commit();
        assertNull(app.fire(alarm));
    }
}
