package unnamed

/** Checks a timer state change before the engine-side timer view model applies it (handed in; the view model calls nothing on it yet). */
interface TimerTransitionValidator
