package unnamed

/** A finished count-down timer that TimerCountDownCompletionReceiver completes (GoalWorkflowCoroutine body 17). */
interface TimerCompletion {
    /** The timer store the completion is written to (a TimerStore, as body 17 casts it). */
    val store: Any?
}
