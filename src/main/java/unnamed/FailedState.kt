package unnamed

/** The time-log editor's load failure: what was launched, in which environment, and why it failed. */
data class FailedState(
    @JvmField val launch: TaskRef,
    @JvmField val environment: TimerLogEnvironmentFacts,
    @JvmField val saveErrorCode: SaveErrorCode,
    @JvmField val generation: Long,
) : TimeLogEditorState
