/*
 * Runs the timer screen inside a signed-in app. Each test makes a goal and task and opens the
 * timer for it with start. It then uses begin to wait until the state is running and moves the
 * main looper's clock forward with idleMainLooper. Finally it stops the timer, with holdStop or a
 * real tap, and reads the stored log or the view model's state. The start check and the log write
 * run on other threads, so begin and awaitDone poll with sleeps and settle instead of idling. A
 * stop held for one second counts that second as well, which is why the stored totals are one more
 * than the idled time.
 */
package com.fenlania.relax.feature.timer;

import static com.fenlania.relax.SignedInScreens.click;
import static com.fenlania.relax.SignedInScreens.id;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.fenlania.relax.R;
import com.fenlania.relax.SignedInScreens;
import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.Task;
import com.fenlania.relax.shared.ui.date_time_picker.DateTimePicker;
import com.fenlania.relax.shared.ui.date_time_picker.number_picker.NumberPicker;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.DoneStatus;
import unnamed.FeatureTimerTimerDoneDialogContentBinding;
import unnamed.NotStartedStatus;
import unnamed.NavigationGraph;
import unnamed.PausedState;
import unnamed.RouteEnvelope;
import unnamed.RouteType;
import unnamed.RunningTimerState;
import unnamed.SharedAlertDialog;
import unnamed.TimerDoneBottomSheetDialog;

/** The focus timer: a task's time counted on the timer screen. */
@RunWith(RobolectricTestRunner.class)
public class TimerActivityTest {
    /**
     * Set by every test; stopApp calls stop on it after each one.
     */
    private SignedInScreens app;

    @After
    public void stopApp() {
        app.stop();
    }

    @Test
    public void stoppedCountUpIsStoredAsTimeLog() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        Activity timer = start(app, task);
        begin(timer);
        // Trace: 90 seconds running, then holdStop's press stops it after one more second, so 91
        // is stored.
        ShadowLooper.idleMainLooper(90, TimeUnit.SECONDS);
        holdStop(timer);
        assertEquals("91", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void pausedTimeIsNotCounted() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        Activity timer = start(app, task);
        begin(timer);
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        click(timer, "pauseButton");
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        click(timer, "resumeButton");
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS);
        holdStop(timer);
        // Trace: 30 seconds running, 60 paused and not counted, 30 running, then one second of
        // held press, so 30 + 30 + 1 = 61.
        assertEquals("61", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void stopUnderTenSecondsIsTooShort() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        TimerActivity timer = (TimerActivity) start(app, task);
        begin(timer);
        // Five seconds plus the one-second hold is six, under ten, so the stop is refused as too
        // short.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        holdStop(timer);
        // A too-short stop returns the timer to not started, shows the too-short alert and stores
        // no log.
        assertTrue(((TimerState) timer.viewModel().timerState.getValue()).status instanceof NotStartedStatus);
        assertEquals(timer.getString(R.string.timer_too_short_error_message), ((TextView) ((SharedAlertDialog) ShadowDialog.getLatestDialog()).binding.title).getText().toString());
        assertNull(app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void runningTimerIsRestoredOnTheNextScreen() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        begin(start(app, task));
        // A second screen opened with Continue rather than Start must take over the running timer
        // from the first.
        TimerActivity again = (TimerActivity) app.open(NavigationGraph.timerRoute.spec, new RouteEnvelope(RouteType.Continue));
        TimerState restored = (TimerState) again.viewModel().timerState.getValue();
        assertEquals(task.getId(), restored.taskId);
        assertTrue(restored.status instanceof RunningTimerState);
    }

    @Test
    public void shownTimeMovesWhileRunning() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Draw"), "Sketch");
        Activity timer = start(app, task);
        begin(timer);
        // The shown time follows the timer once a second.
        ShadowLooper.idleMainLooper(50, TimeUnit.SECONDS);
        // The shown time moves once a second, so both 49 and 50 are accepted at the tick's edge.
        assertTrue(shown(timer), shown(timer).matches("00:(49|50)"));
        click(timer, "pauseButton");
        // Pause and resume with no time between them, so the count goes on from about 50 seconds.
        click(timer, "resumeButton");
        ShadowLooper.idleMainLooper(25, TimeUnit.SECONDS);
        // 50 + 25 = 75 seconds, shown as 01:14 or 01:15.
        assertTrue(shown(timer), shown(timer).matches("01:1[45]"));
    }

    @Test
    public void tenMinuteCountDownPickedOnTheWheelRuns() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Cook"), "Rice");
        Activity timer = start(app, task);
        ((SegmentedButtonGroup) timer.findViewById(id(timer, "timerTypeToggler"))).setPosition(1, false);
        SignedInScreens.settle();
        NumberPicker wheel = ((DateTimePicker) timer.findViewById(id(timer, "countDownTotalMinutesPicker"))).getNumberPicker(0);
        // Three rows down, each five minutes: 25 to 10 minutes.
        for (int row = 0; row < 3; row++) {
            wheel.scrollBy(0, wheel.getHeight() / 3);
        }
        begin(timer);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        // One minute into a ten-minute count-down shows 09:00, or 09:01 at the tick's edge.
        assertTrue(shown(timer), shown(timer).matches("09:0[01]"));
        // At its end the count-down stops: its log is stored once, and the open screen vibrates five pulses. The app's
        // goal list is stopped first: its widget refresh for the stored log would take the place of the stop's own
        // (a refresh so replaced counts as failed, and the screen alerts instead).
        app.stop();
        // 60 + 545 = 605 seconds, past the 600-second end.
        ShadowLooper.idleMainLooper(545, TimeUnit.SECONDS);
        Vibrator vibrator = timer.getSystemService(Vibrator.class);
        // A zero delay, then five 250 ms pulses with 750 ms gaps; await waits until a pattern has
        // been set.
        assertArrayEquals(new long[] {0, 250, 750, 250, 750, 250, 750, 250, 750, 250, 750}, SignedInScreens.await(() -> shadowOf(vibrator).getPattern()));
        // group_concat gives "600" only for one row; a log stored twice would read "600,600".
        assertEquals("600", app.stored("SELECT group_concat(totalSeconds) FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    @Test
    public void countDownStoppedBeforeItsEndDoesNotVibrate() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Cook"), "Rice");
        Activity timer = start(app, task);
        ((SegmentedButtonGroup) timer.findViewById(id(timer, "timerTypeToggler"))).setPosition(1, false);
        SignedInScreens.settle();
        // No wheel change here, so the count-down runs at the wheel's starting 25 minutes.
        begin(timer);
        ShadowLooper.idleMainLooper(60, TimeUnit.SECONDS);
        holdStop(timer);
        awaitDone(timer);
        // Thirty minutes is well past where the 25-minute end would have fallen, so a leftover end
        // alarm would have vibrated by now.
        ShadowLooper.idleMainLooper(30, TimeUnit.MINUTES);
        // Stopped early, the count-down leaves no vibration pattern at all.
        assertNull(shadowOf(timer.getSystemService(Vibrator.class)).getPattern());
    }

    @Test
    public void timerStartedOnAnotherTaskAfterADoneOneRunsOnThatTask() throws Exception {
        app = new SignedInScreens();
        Goal goal = app.goal("Garden");
        Task first = app.task(goal, "Weed");
        Task second = app.task(goal, "Water");
        Activity timer = start(app, first);
        begin(timer);
        ShadowLooper.idleMainLooper(20, TimeUnit.SECONDS);
        holdStop(timer);
        // The done sheet comes up once the stop is stored.
        awaitDone(timer);
        // Each of the sheet's three times stands beside its label.
        FeatureTimerTimerDoneDialogContentBinding sheet = ((TimerDoneBottomSheetDialog) ((TimerActivity) timer).getSupportFragmentManager().findFragmentByTag("TimerDoneBottomSheetDialog")).binding;
        assertEquals(timer.getString(R.string.current_session), label(sheet.currentSessionTime));
        assertEquals(timer.getString(R.string.today), label(sheet.todayTime));
        assertEquals(timer.getString(R.string.total_focus_time), label(sheet.totalTime));
        // Opening Start for the second task after the first one is done must take the new task,
        // not keep the old one.
        TimerActivity next = (TimerActivity) start(app, second);
        assertEquals(second.getId(), ((TimerState) next.viewModel().timerState.getValue()).taskId);
    }

    @Test
    public void aTapOnTheScreenBringsBackTheHiddenControls() throws Exception {
        app = new SignedInScreens();
        Task task = app.task(app.goal("Read"), "Chapter 1");
        TimerActivity timer = (TimerActivity) start(app, task);
        begin(timer);
        // Five seconds after the start the controls hide; a tap on the time, in the scrolling content, shows them.
        ShadowLooper.idleMainLooper(15, TimeUnit.SECONDS);
        View controls = timer.findViewById(id(timer, "startedButtonContent"));
        assertEquals(View.GONE, controls.getVisibility());
        tap(timer, "timerText", 0);
        assertEquals(View.VISIBLE, controls.getVisibility());
        tap(timer, "pauseButton", 0);
        assertTrue(((TimerState) timer.viewModel().timerState.getValue()).status instanceof PausedState);
        tap(timer, "resumeButton", 0);
        assertTrue(((TimerState) timer.viewModel().timerState.getValue()).status instanceof RunningTimerState);
        tap(timer, "stopButton", 2);
        // Trace: 15 seconds, then one second after each of the three taps; the pause tap's second
        // is paused and not counted. So that is 15 + 1 + 1 = 17 at the stop's press, plus its one
        // counted second, giving 18.
        assertEquals("18", app.stored("SELECT totalSeconds FROM task_time_log_table WHERE taskId = ?", task.getId().toString()));
    }

    /** A real press on the window at the view's middle, held for the given seconds. */
    private static void tap(Activity timer, String name, int seconds) {
        View view = timer.findViewById(id(timer, name));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's middle in window coordinates, since the events go to the decor view and
        // travel down the hierarchy as a real touch would.
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View window = timer.getWindow().getDecorView();
        long down = SystemClock.uptimeMillis();
        // Dispatched on the window, not the view, so any parent that watches touches (the
        // scrolling content) sees the press too.
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        ShadowLooper.idleMainLooper(seconds, TimeUnit.SECONDS);
        // The up keeps the down's time as its gesture start and ends 50 ms past the current
        // uptime, so it reads as one press.
        window.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis() + 50, MotionEvent.ACTION_UP, x, y, 0));
        // One more second lets the work the press posted run before the caller checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The text that stands first in the value's row, when that is another text. */
    private static String label(TextView value) {
        // The value's first sibling in its row is taken as its label.
        View first = ((ViewGroup) value.getParent()).getChildAt(0);
        // Returns "" when the value is itself first or the first child is not a text, so the label
        // check fails instead of throwing.
        return first != value && first instanceof TextView ? ((TextView) first).getText().toString() : "";
    }

    private static String shown(Activity timer) {
        return ((TextView) timer.findViewById(id(timer, "timerText"))).getText().toString();
    }

    private static Activity start(SignedInScreens app, Task task) {
        // Opens the timer route with Start for the given task; each call opens a new screen.
        return app.open(NavigationGraph.timerRoute.spec, new RouteEnvelope(RouteType.Start, task.getId().toString()));
    }

    /** The start button checks the task's time-log limit on another thread before the timer runs. */
    static void begin(Activity timer) throws InterruptedException {
        click(timer, "startButton");
        // Up to 100 polls 50 ms apart, about five seconds; it does not fail by itself, so a timer
        // that never runs fails at the caller's later checks.
        for (int tries = 0; tries < 100 && !(((TimerState) ((TimerActivity) timer).viewModel().timerState.getValue()).status instanceof RunningTimerState); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
    }

    /** A stop's log is written on another thread; the timer ends done once it is stored. */
    private static void awaitDone(Activity timer) throws InterruptedException {
        // Same polling as begin, waiting for the done state; the done sheet appears once that is
        // set.
        for (int tries = 0; tries < 100 && !(((TimerState) ((TimerActivity) timer).viewModel().timerState.getValue()).status instanceof DoneStatus); tries++) {
            Thread.sleep(50);
            SignedInScreens.settle();
        }
    }

    /** The stop button stops on a press held for a second. */
    private static void holdStop(Activity timer) {
        // A down event only, straight to the stop button at its own point (1, 1); no up is sent,
        // and the press is held as the looper idles.
        timer.findViewById(id(timer, "stopButton")).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Two seconds covers the one-second hold the stop needs, with room to spare.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
    }
}
