package unnamed

/**
 * The goal-status repository ComponentProvider builds (kind 12): the goal DAO, the goal-status DAO and the
 * local data source. Nothing asks for kind 12 yet.
 */
class GoalStatusRepository(
    @JvmField val goalDao: TaskRelationDao,
    @JvmField val dao: CoroutineMessenger,
    @JvmField val localDataSource: LocalDataSource,
)
