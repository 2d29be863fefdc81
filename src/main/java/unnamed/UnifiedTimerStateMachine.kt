package unnamed

/** The timer's state machine the engine-side timer view model is given (handed in; the view model calls nothing on it yet). */
interface UnifiedTimerStateMachine
