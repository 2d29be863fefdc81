package com.fenlania.relax.feature.widgets.task_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.TaskTimerWidgetHelper;
import unnamed.TimerPersistence;

/** The task timer widget: its timer controls are Pro only. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTaskTimerTest {
    @Test
    public void unpaidStartOpensPro() throws Exception {
        SignedInScreens app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        app.app.sendBroadcast(TaskTimerWidgetHelper.Companion.buildActionIntent(app.app, "ACTION_TASK_TIMER_START", 7, task.getId().toString(), app.userId));
        Intent opened = null;
        for (int tries = 0; opened == null && tries < 100; tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
            opened = shadowOf(app.app).getNextStartedActivity();
        }
        assertEquals(ProSubscriptionActivity.class.getName(), opened.getComponent().getClassName());
        assertNull(((TimerPersistence) app.components.timerPersistence.getValue()).loadTimerState(app.app.sessionComponent().sessionStore.currentIdentity()));
    }
}
