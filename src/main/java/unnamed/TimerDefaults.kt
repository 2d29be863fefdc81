package unnamed

/** The timer screen's defaults, kept by the engine-side timer view model. */
object TimerDefaults
