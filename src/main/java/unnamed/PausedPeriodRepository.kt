package unnamed

/**
 * The paused-period repository ComponentProvider builds (kind 13): the paused-period DAO and the local data
 * source. DispatchingSuspendLambda 13 and 14 work on its dao.
 */
class PausedPeriodRepository(
    @JvmField val dao: PausedPeriodSyncDao,
    @JvmField val localDataSource: LocalDataSource,
)
