package unnamed

/** A signal the timer screen acts on after a refresh. */
enum class TimerSignal {
    Finished,
}
