package unnamed

/** No timer is running, so nothing conflicts. */
object NoActiveTimer : ActiveTimerState
