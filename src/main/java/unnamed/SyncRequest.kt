package unnamed

/** What SessionDataManager's entry syncer syncs (GoalWorkflowCoroutine body 12). */
interface SyncRequest
