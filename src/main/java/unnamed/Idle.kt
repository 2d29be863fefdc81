package unnamed

/** SyncRepository.stateHolder with no list applied and no failure. */
object Idle
