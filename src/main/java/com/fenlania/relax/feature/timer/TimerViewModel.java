package com.fenlania.relax.feature.timer;

import android.content.Context;
import android.os.SystemClock;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.fenlania.relax.Application;
import com.fenlania.relax.core.timer.model.ResumeTimeInfo;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.core.timer.model.TimerState;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.ConfigureTaskRequest;
import unnamed.DeadlineClock;
import unnamed.DiscardCommand;
import unnamed.NotStartedStatus;
import unnamed.ManualStart;
import unnamed.PauseTaskCommand;
import unnamed.PausedState;
import unnamed.PreferencesHolder;
import unnamed.ResetTimer;
import unnamed.TimerScreenCommand;
import unnamed.ResumeCommand;
import unnamed.RunningTimerState;
import unnamed.ScreenTimerPorts;
import unnamed.SessionProvider;
import unnamed.StartFailed;
import unnamed.StartSkip;
import unnamed.StartTimerCommand;
import unnamed.TimerError;
import unnamed.TimerEvent;
import unnamed.TimerNotificationScheduler;
import unnamed.TimerPersistence;
import unnamed.TimerStarter;
import unnamed.TimerStatus;
import unnamed.TimerTickJob;
import unnamed.TimerType;

/**
 * View model of the Java timer screen (TimerActivity and its helpers). The screen's factory
 * (CoroutineBody 22) builds it over a SavedStateHandle on the saved values and the timer's collaborators.
 * timerState holds the screen's task timer; the commands the screen sends (TimerScreenCommand) move it
 * as the timer engine (EffectExecutor.handle) does. timerState and timerEvents are the
 * streams the activity observes, events the one it collects while resumed. While the timer runs,
 * pendingJob (TimerTickJob 3) publishes it each second with the time it has run, up to a countdown's
 * end, where it stops the timer and sends the outcome to events.
 */
public final class TimerViewModel extends ViewModel implements TimerStarter {
    public final SavedStateHandle state;
    public final Object taskRepository;
    public final Object timeLogRepository;
    public final Object alarmScheduler;
    public final Object clock;
    public final Object notificationPoster;
    public final Object eventSink;
    public final CoroutineScope scope;
    /** The signed-in session; a pause is sent with its user id. */
    public final SessionProvider sessionProvider;
    /** The current plan's availability: Pro lifts the start button's time-log limit. */
    public final PreferencesHolder planAvailability;
    public final MutableLiveData timerState = new MutableLiveData();
    public final MutableLiveData timerEvents = new MutableLiveData();
    /** One-shot timer events, read while the screen is resumed (TimerActivityLambda 0). */
    public final Channel<TimerEvent> eventChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<TimerEvent> events = FlowKt.receiveAsFlow(eventChannel);
    /** The job working for the current timer; cancelled when the screen's task is gone. */
    public Job pendingJob;
    /** True while pendingJob publishes its tick, which only moves the shown time: store() leaves it. */
    public boolean ticking;

    public TimerViewModel(SavedStateHandle state, Object taskRepository, Object timeLogRepository, Object alarmScheduler,
            Object clock, Object notificationPoster, Object eventSink, CoroutineScope scope, SessionProvider sessionProvider,
            PreferencesHolder planAvailability) {
        this.state = state;
        this.taskRepository = taskRepository;
        this.timeLogRepository = timeLogRepository;
        this.alarmScheduler = alarmScheduler;
        this.clock = clock;
        this.notificationPoster = notificationPoster;
        this.eventSink = eventSink;
        this.scope = scope;
        this.sessionProvider = sessionProvider;
        this.planAvailability = planAvailability;
        this.timerState.observeForever(this.storeWriter);
    }

    /**
     * The screen's timer is the session's stored timer, as the engine's state port keeps it: the
     * screen restores it (onResume, handleNewIntent), and the task timer widgets, the timer
     * notification and the count-down completion read it. Each change but a tick is written there (an
     * idle timer is none), and the scheduler sets what its deadline asks for (a running count-down's
     * completion alarm).
     */
    private final Observer<Object> storeWriter = this::store;

    private void store(Object value) {
        SessionIdentity identity = this.sessionProvider.getIdentity();
        if (value == null || identity == null || this.ticking) {
            return;
        }
        TimerState state = (TimerState) value;
        Context context = ((TimerNotificationScheduler) this.notificationPoster).context;
        TimerPersistence store = (TimerPersistence) ((Application) context.getApplicationContext()).getDatabase().timerPersistence.getValue();
        if (state.status instanceof NotStartedStatus) {
            store.clearActiveState(identity);
        } else {
            store.saveTimerState(state, identity);
        }
        TimerNotificationScheduler.schedule(context, state);
    }

    /** Whether the current plan is an available Pro plan; no plan counts as not Pro. */
    public final boolean isPro() {
        return this.planAvailability.current();
    }

    /** The route's task: selects it, idle, with the given type. */
    public final void prepareTask(UUID taskId, TimerType type) {
        dispatch(new ConfigureTaskRequest(taskId, type, null), false);
    }

    /** Takes back the non-idle timer the activity loaded from the stored state. */
    public final void restore(TimerState saved) {
        this.timerState.setValue(saved);
        startTicker();
    }

    private void startTicker() {
        if (this.pendingJob != null) {
            this.pendingJob.cancel(null);
        }
        this.pendingJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerTickJob(this, 0L, null, 3));
    }

    /** Count-up and countdown switch (SwitchingAdapter): the held timer keeps its status. */
    public final void switchType(UUID taskId, TimerType type) {
        TimerState current = (TimerState) this.timerState.getValue();
        if (current != null && current.taskId.equals(taskId)) {
            this.timerState.setValue(new TimerState(taskId, type, current.status));
        }
    }

    /** A duration picked on the picker: the task is selected again with that type. */
    public final void updateTimerType(UUID taskId, TimerType type) {
        dispatch(new ConfigureTaskRequest(taskId, type, null), false);
    }

    /** Start on an idle timer, resume on a paused one; anything else does nothing. */
    public final void startTimer() {
        TimerState current = (TimerState) this.timerState.getValue();
        if (current == null) {
            return;
        }
        if (current.status instanceof NotStartedStatus) {
            dispatch(new StartTimerCommand(current.taskId, current.type, ManualStart.INSTANCE, null), true);
        } else if (current.status instanceof PausedState) {
            dispatch(new ResumeCommand(null, current.taskId), true);
        }
    }

    /** The done sheet was dismissed for the current session: the task's timer goes back to idle. */
    public final void finishSession() {
        TimerState current = (TimerState) this.timerState.getValue();
        if (current != null) {
            dispatch(new ResetTimer(null, current.taskId), false);
        }
    }

    /**
     * The stop button's completed hold (the hold-to-stop host, SuspendStep kind 27). As the engine's
     * stop, only a running or paused timer stops, and one under ten whole seconds goes back to idle
     * with no log: the screen then shows the too-short dialog. A longer stop runs through the timer
     * engine (ScreenTimerPorts.stop), which writes the time log through timeLogRepository, the app's
     * timer log port, and ends the timer done.
     */
    @Override
    public final Object start(Continuation<? super Object> continuation) {
        TimerState current = (TimerState) this.timerState.getValue();
        if (current == null) {
            return StartSkip.NOT_READY;
        }
        long elapsed;
        if (current.status instanceof RunningTimerState) {
            elapsed = ((RunningTimerState) current.status).getElapsedMillis(new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime()));
        } else if (current.status instanceof PausedState) {
            elapsed = ((PausedState) current.status).elapsedMillSeconds;
        } else {
            return StartSkip.NOT_READY;
        }
        if (elapsed / 1000L >= 10L) {
            return new ScreenTimerPorts(this).stop(current.taskId, continuation);
        }
        dispatch(new ResetTimer(null, current.taskId), false);
        return new StartFailed(TimerError.TOO_SHORT);
    }

    /**
     * Applies one command to the held timer. A command for another task, or one the timer's status
     * does not allow, changes nothing. startTicker is true for a start or resume, which starts the
     * ticker.
     */
    public final void dispatch(TimerScreenCommand command, boolean startTicker) {
        TimerState current = (TimerState) this.timerState.getValue();
        DeadlineClock now = new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime());
        TimerState next = null;
        if (command instanceof DiscardCommand) {
            // As the engine: the held timer (or, with none, the command's fallback) goes idle.
            Job job = this.pendingJob;
            if (job != null) {
                job.cancel(null);
            }
            this.pendingJob = null;
            TimerState target = current != null ? current : ((DiscardCommand) command).getFallbackState();
            if (target == null) {
                return;
            }
            next = TimerState.copyWithStatus(target, NotStartedStatus.INSTANCE);
        } else if (command instanceof ConfigureTaskRequest) {
            ConfigureTaskRequest request = (ConfigureTaskRequest) command;
            next = new TimerState(request.taskId, request.type, NotStartedStatus.INSTANCE);
        } else if (command instanceof StartTimerCommand) {
            StartTimerCommand start = (StartTimerCommand) command;
            TimerStatus status = current != null ? current.status : null;
            if (!(status instanceof RunningTimerState) && !(status instanceof PausedState)) {
                next = new TimerState(start.getTaskId(), start.getType(), new RunningTimerState(now.timeStamp, 0L, null, now.elapsedRealtimeMillis));
            }
        } else if (command instanceof PauseTaskCommand) {
            if (current != null && current.taskId.equals(((PauseTaskCommand) command).taskId) && current.status instanceof RunningTimerState) {
                RunningTimerState running = (RunningTimerState) current.status;
                next = TimerState.copyWithStatus(current, new PausedState(running.startTimeStamp, running.getElapsedMillis(now)));
            }
        } else if (command instanceof ResumeCommand) {
            if (current != null && current.taskId.equals(((ResumeCommand) command).taskId) && current.status instanceof PausedState) {
                PausedState paused = (PausedState) current.status;
                ResumeTimeInfo info = new ResumeTimeInfo(paused.elapsedMillSeconds, now.timeStamp, now.elapsedRealtimeMillis);
                next = TimerState.copyWithStatus(current, new RunningTimerState(paused.startTimeStamp, paused.elapsedMillSeconds, info, null));
            }
        } else if (command instanceof ResetTimer) {
            if (current != null && current.taskId.equals(((ResetTimer) command).getTaskId())) {
                next = TimerState.copyWithStatus(current, NotStartedStatus.INSTANCE);
            }
        }
        if (next != null) {
            this.timerState.setValue(next);
            if (startTicker) {
                startTicker();
            }
        }
    }

    @Override
    protected final void onCleared() {
        this.timerState.removeObserver(this.storeWriter);
        Job job = this.pendingJob;
        if (job != null) {
            job.cancel(null);
        }
        this.pendingJob = null;
    }
}
