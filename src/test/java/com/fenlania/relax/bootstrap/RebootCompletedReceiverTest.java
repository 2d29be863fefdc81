/*
 * Schedules a reminder for a task due tomorrow, cancels its alarm as a reboot would, sends
 * ACTION_BOOT_COMPLETED to RebootCompletedReceiver, and checks that an alarm exists again at the
 * same moment.
 */
package com.fenlania.relax.bootstrap;

import static org.junit.Assert.assertNotNull;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;

import com.fenlania.relax.SignedInScreens;

import java.time.LocalDate;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** A reboot drops the alarms; the boot broadcast places the reminders again. */
@RunWith(RobolectricTestRunner.class)
public class RebootCompletedReceiverTest {
    @Test
    public void rebootPlacesTheRemindersAgain() throws Exception {
        SignedInScreens app = new SignedInScreens();
        app.app.enableAppComponents();
        LocalDate tomorrow = SignedInScreens.TODAY.plusDays(1);
        app.remindedTask(app.goal("Run"), "Morning lap", tomorrow, 600);
        // The alarm that the reminder placed; its operation is the PendingIntent passed to cancel.
        ShadowAlarmManager.ScheduledAlarm alarm = app.alarmAt(SignedInScreens.at(tomorrow, 600));
        ((AlarmManager) app.app.getSystemService(Context.ALARM_SERVICE)).cancel(alarm.operation);
        // The explicit class sends the broadcast to this receiver alone.
        app.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setClass(app.app, RebootCompletedReceiver.class));
        assertNotNull(app.alarmAt(SignedInScreens.at(tomorrow, 600)));
    }
}
