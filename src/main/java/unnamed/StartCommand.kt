package unnamed

/** Starts the time-log editor on launch with the clock and zone read at launch (CreateEditTimeLogActivity, BuilderState.initialize). */
data class StartCommand(val launch: TaskRef, val environment: TimerLogEnvironmentFacts) : Command
