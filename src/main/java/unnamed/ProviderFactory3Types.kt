package unnamed

/*
 * The types that ProviderFactory3's kinds 0, 5, 11 and 26 to 28 build or hand out. Nothing builds
 * these kinds; each type holds only what its kind gives it.
 */

/** Kind 0: the status source the container holds (AppComponents.statusLazy). */
class StatusSource

/** Kinds 11 and 26: the record splitter the container holds (AppComponents.recordSplitterLazy). */
class RecordSplitter

/** Kind 26: the goal overview over the review target loader and the record splitter. */
class GoalOverviewUseCase(
    @JvmField val transactionRunner: TransactionRunner,
    @JvmField val targetLoader: GoalReviewStatusTargetLoader,
    @JvmField val splitter: RecordSplitter,
    @JvmField val clock: WrappedValue,
)

/** Kind 27: the record fetcher over the review target loader and the two goal repositories. */
class RecordFetcher(
    @JvmField val transactionRunner: TransactionRunner,
    @JvmField val targetLoader: GoalReviewStatusTargetLoader,
    @JvmField val goals: GoalSyncRepository,
    @JvmField val heldGoals: GoalSyncRepository,
)

/** Kind 28: the task tree builder over the task repository and the task time-log store. */
class TaskTreeBuilder(
    @JvmField val transactionRunner: TransactionRunner,
    @JvmField val tasks: TaskSyncRepository,
    @JvmField val timeLogs: TaskTimeLogFetcher,
)

/** Kind 5: the application context, provided on its own. */
class ContextProvider(@JvmField val context: android.content.Context)
