package com.fenlania.relax.feature.timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.CountdownType;
import unnamed.RunningTimerState;
import unnamed.TimerNotificationScheduler;
import unnamed.TimerPersistence;

/** A count-down's end: the alarm the timer scheduler sets reaches the completion receiver. */
@RunWith(RobolectricTestRunner.class)
public class TimerCountDownCompletionReceiverTest {
    @Test
    public void dueCountDownIsCompletedWithItsTimeLog() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        SessionIdentity owner = app.app.sessionComponent().sessionStore.currentIdentity();
        RunningTimerState running = new RunningTimerState(System.currentTimeMillis() - 65_000L, 0L, null, null);
        ((TimerPersistence) app.components.timerPersistence.getValue()).saveTimerState(new TimerState(task.getId(), new CountdownType(60), running), owner);
        ((TimerNotificationScheduler) app.components.timerNotificationLazy.getValue()).buildCompletionPendingIntent(owner).send();
        assertEquals("60", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void countDownNotYetDueKeepsRunning() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        SessionIdentity owner = app.app.sessionComponent().sessionStore.currentIdentity();
        TimerPersistence store = (TimerPersistence) app.components.timerPersistence.getValue();
        TimerState running = new TimerState(task.getId(), new CountdownType(60), new RunningTimerState(System.currentTimeMillis() - 30_000L, 0L, null, null));
        store.saveTimerState(running, owner);
        ((TimerNotificationScheduler) app.components.timerNotificationLazy.getValue()).buildCompletionPendingIntent(owner).send();
        assertNull(app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
        assertEquals(running, store.loadTimerState(owner));
    }
}
