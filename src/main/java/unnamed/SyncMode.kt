package unnamed

/** How SessionDataManager's entry syncer syncs (GoalWorkflowCoroutine body 12). */
interface SyncMode
