package unnamed

/** Which transition the timer engine applied to the stored state. */
enum class TimerTransition {
    FreshStart,
    Pause,
    ResumeFromPause,
    StopResult,
    Restore,
}
