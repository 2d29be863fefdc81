package unnamed

/** How a run of widget sync steps ended (EffectExecutor.runSteps). */
sealed interface StepsOutcome

/** Every step ran without failing. */
object StepsCompleted : StepsOutcome

/** The run stopped at this step, which failed; later steps did not run. */
data class StepFailed(val step: Any?) : StepsOutcome
