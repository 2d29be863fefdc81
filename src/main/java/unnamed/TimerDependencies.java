package unnamed;

import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

/**
 * What the Java timer screen's view model is built from (ForegroundEntryPoint.timerDependencies(),
 * read by the factory CoroutineBody 22): the saved values its state handle starts from, and the
 * timer's collaborators, handed on as they are, with the session and the plan availability.
 */
public final class TimerDependencies {
    public final Map<String, Object> savedState;
    public final Object taskRepository;
    public final Object timeLogRepository;
    public final Object alarmScheduler;
    public final Object clock;
    public final Object notificationPoster;
    public final CoroutineScope scope;
    /** The signed-in session (the pause command's user id). */
    public final SessionProvider sessionProvider;
    /** Whether the current plan is an available Pro plan (the start button's time-log limit). */
    public final PreferencesHolder planAvailability;

    public TimerDependencies(Map<String, Object> savedState, Object taskRepository, Object timeLogRepository,
            Object alarmScheduler, Object clock, Object notificationPoster, CoroutineScope scope,
            SessionProvider sessionProvider, PreferencesHolder planAvailability) {
        this.savedState = savedState;
        this.taskRepository = taskRepository;
        this.timeLogRepository = timeLogRepository;
        this.alarmScheduler = alarmScheduler;
        this.clock = clock;
        this.notificationPoster = notificationPoster;
        this.scope = scope;
        this.sessionProvider = sessionProvider;
        this.planAvailability = planAvailability;
    }
}
