package unnamed

/** A goal's stored preference row (GoalPreferenceUpdater's DAO, GoalWorkflowCoroutine body 15). */
interface GoalPreference
