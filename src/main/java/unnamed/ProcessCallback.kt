package unnamed

/** Sees a Processor's result before it is returned (GoalWorkflowCoroutine body 10). */
fun interface ProcessCallback {
    fun invoke(processed: Any?)
}
