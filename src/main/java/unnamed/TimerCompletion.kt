package unnamed

/** A finished count-down timer that TimerCountDownCompletionReceiver completes (GoalWorkflowCoroutine body 17). */
interface TimerCompletion
