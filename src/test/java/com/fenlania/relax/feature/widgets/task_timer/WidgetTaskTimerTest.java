/*
 * Checks the task timer widget for a user without Pro in two ways: a start broadcast built by
 * TaskTimerWidgetHelper for a fresh task, and a widget created through Robolectric's
 * AppWidgetManager shadow whose drawn views are awaited. Both expect ProSubscriptionActivity to
 * start. The first also expects that no timer state was saved for the current identity.
 */
package com.fenlania.relax.feature.widgets.task_timer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;

import com.fenlania.relax.R;

import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.feature.pro_subscription.ProSubscriptionActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.TaskTimerWidgetHelper;
import unnamed.TimerPersistence;

/** The task timer widget: its timer controls are Pro only. */
@RunWith(RobolectricTestRunner.class)
public class WidgetTaskTimerTest {
    private SignedInScreens app;

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void unpaidStartOpensPro() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        app.app.sendBroadcast(TaskTimerWidgetHelper.Companion.buildActionIntent(app.app, "ACTION_TASK_TIMER_START", 7, task.getId().toString(), app.userId));
        Intent opened = SignedInScreens.await(() -> shadowOf(app.app).getNextStartedActivity());
        assertEquals(ProSubscriptionActivity.class.getName(), opened.getComponent().getClassName());
        // A null result shows that the refused start saved no timer state for the session's
        // current identity.
        assertNull(((TimerPersistence) app.components.timerPersistence.getValue()).loadTimerState(app.app.sessionComponent().sessionStore.currentIdentity()));
    }

    /** An unpaid user's timer widget draws the Pro overlay over its controls, and the overlay opens Pro. */
    @Test
    public void unpaidWidgetShowsTheProOverlay() throws Exception {
        app = new SignedInScreens();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app.app));
        int id = widgets.createWidget(WidgetTaskTimer.class, R.layout.widget_loading);
        // The overlay button is looked up repeatedly until the drawn widget has it.
        View pro = SignedInScreens.await(() -> widgets.getViewFor(id).findViewById(R.id.widgetProOverlayButton));
        // Visibility is checked on the container that holds the button.
        assertEquals(View.VISIBLE, ((View) pro.getParent()).getVisibility());
        pro.performClick();
        assertEquals(ProSubscriptionActivity.class.getName(), shadowOf(app.app).getNextStartedActivity().getComponent().getClassName());
    }
}
