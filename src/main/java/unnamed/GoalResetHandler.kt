package unnamed

/**
 * Resets a goal (GoalWorkflowCoroutine body 18, run in [transactionRunner]): its reviews are
 * cleared in [reviewService]'s transaction, then the goal, if still there, is saved back in
 * [goalStore] at the position its user's goal count gives.
 */
class GoalResetHandler(
    val transactionRunner: GoalEditApplier.BlockRunner,
    val reviewService: GoalReviewService,
    val goalLookup: GoalEditApplier.GoalLookup,
    val goalStore: GoalEditApplier.GoalStore,
)
