package unnamed

/** The block SuspendStep kind 21 runs (unbuilt kind): its result is the step's result. */
interface MultiStepSuspendLambda {
    suspend operator fun invoke(): Any?
}
