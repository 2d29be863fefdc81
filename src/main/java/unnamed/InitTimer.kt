package unnamed

/** The timer screen's first action: take up the state it was opened with. */
object InitTimer : TimerScreenCommand
