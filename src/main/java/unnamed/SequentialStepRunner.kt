/*
 * Walks the steps in order and passes each step's zero-based position to SessionRepository:
 * ordinal 1 runs runStep, ordinal 2 runs runStepRetry, and ordinal 0 does nothing. Any other
 * ordinal calls throwDefault and returns, so later steps never run.
 */
package unnamed

class SequentialStepRunner(
    private val steps: Array<StepKind>,
    private val initialRunner: SessionRepository,
    private val initialSink: ValidationSource
) {

    suspend fun run() {
        var runner = this.initialRunner
        var sink = this.initialSink
        var emitted = 0
        var index: Int
        for (step in steps) {
            // The position is counted for every step, so the third step gets 2 even if earlier
            // steps did nothing.
            index = emitted
            emitted++
            when (step.ordinal) {
                0 -> {
                    // Nothing to run for this step.
                }
                1 -> {
                    SessionRepository.runStep(runner, sink, index)
                }
                2 -> {
                    SessionRepository.runStepRetry(runner, sink, index)
                }
                else -> {
                    ErrorThrower.throwDefault()
                    return
                }
            }
        }
    }
}
