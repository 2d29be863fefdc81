/*
 * Checks the count-down end reached through alarms instead of the open screen. The first test
 * starts a count-down on the screen, leaves it, moves time past the end and fires the completion
 * alarm by hand. It checks the stored log, then fires the alarm set for the same trigger time and
 * checks the notification it posts. The second test writes a running count-down straight into
 * timer persistence under the signed-in identity. It then sends the completion intent before that
 * count-down is due and expects no log and the same state.
 */
package com.fenlania.relax.feature.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Notification;
import android.content.Context;

import androidx.test.platform.app.InstrumentationRegistry;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.CountdownType;
import unnamed.FrequencyType;
import unnamed.NavigationGraph;
import unnamed.RouteEnvelope;
import unnamed.RouteType;
import unnamed.RunningTimerState;
import unnamed.TimerNotificationScheduler;
import unnamed.TimerPersistence;

/** A count-down's end: the alarms the timer scheduler sets for it reach the completion receiver and the notification receiver. */
@RunWith(RobolectricTestRunner.class)
public class TimerCountDownCompletionReceiverTest {
    @Test
    public void countDownStartedOnTheScreenIsCompletedByItsAlarm() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        Activity timer = app.open(NavigationGraph.timerRoute.spec, new RouteEnvelope(RouteType.Start, task.getId().toString()));
        ((SegmentedButtonGroup) timer.findViewById(SignedInScreens.id(timer, "timerTypeToggler"))).setPosition(1, false);
        // Starts through the shared helper so the state is running before the screen is left.
        TimerActivityTest.begin(timer);
        // Left: the paused screen's ticker stops, so the count-down's alarm ends it.
        timer.finish();
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(timer);
        // A minute past the end: the screen's ticks before it was left reschedule none of its alarms.
        ShadowLooper.idleMainLooper(26, TimeUnit.MINUTES);
        // The alarm list is read once and used by both loops below.
        List<ShadowAlarmManager.ScheduledAlarm> alarms = shadowOf((AlarmManager) app.app.getSystemService(Context.ALARM_SERVICE)).getScheduledAlarms();
        ShadowAlarmManager.ScheduledAlarm completion = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Completion alarms are picked by their saved intent's action and sent by hand, since
            // idling the clock does not deliver them here; the last match is kept for the time
            // comparison below.
            if ("com.fenlania.relax.action.COMPLETE_COUNT_DOWN_TIMER".equals(shadowOf(alarm.operation).getSavedIntent().getAction())) {
                completion = alarm;
                alarm.operation.send();
            }
        }
        // 25 minutes is 1500 seconds, stored once the completion alarm is sent.
        assertEquals("1500", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
        // The finished count-down's notification is the timer reminder set for the same time, which NotificationReceiver posts.
        Notification posted = null;
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms) {
            // Any other alarm due at the completion's trigger time is fired through the app, and
            // the notification it posts is kept.
            if (alarm != completion && alarm.getTriggerAtMs() == completion.getTriggerAtMs()) {
                posted = app.fire(alarm);
            }
        }
        // The notification goes on the timer channel with the count-down done title and text.
        assertEquals(FrequencyType.TIMER.id, posted.getChannelId());
        assertEquals(timer.getString(R.string.notification_count_down_timer_done_title), posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals(timer.getString(R.string.notification_count_down_timer_done_content), posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    @Test
    public void countDownNotYetDueKeepsRunning() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        // The current session identity; the state is saved, and read back, under this owner.
        SessionIdentity owner = app.app.sessionComponent().sessionStore.currentIdentity();
        TimerPersistence store = (TimerPersistence) app.components.timerPersistence.getValue();
        // A count-down of 60 whose run started 30 000 ms ago, with no paused time, which this test
        // treats as not yet due.
        TimerState running = new TimerState(task.getId(), new CountdownType(60), new RunningTimerState(System.currentTimeMillis() - 30_000L, 0L, null, null));
        store.saveTimerState(running, owner);
        ((TimerNotificationScheduler) app.components.timerNotificationLazy.getValue()).buildCompletionPendingIntent(owner).send();
        // Sent early, the completion stores no log for the task.
        assertNull(app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
        // The persisted state is unchanged, so the count-down keeps running.
        assertEquals(running, store.loadTimerState(owner));
    }
}
