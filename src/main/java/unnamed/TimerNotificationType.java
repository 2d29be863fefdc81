package unnamed;

/**
 * Which step of applying a timer effect failed; EffectExecutionFailure and the EffectFailed states
 * carry it.
 */
public enum TimerNotificationType {
    TimerStateCommit,
    TimerNotification,
    TaskTimerWidgetRefresh
}
