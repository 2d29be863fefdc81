package unnamed

/** Runs one SyncStep of a widget refresh batch and answers its result code (EffectExecutor.runSteps stops at the first Failed). */
fun interface StepExecutor {
    suspend operator fun invoke(step: SyncStep): ResultCode
}
