package unnamed

/**
 * What WidgetUpdateCoroutine2 0 commits: the time-log [request] (a ManualTimerLogRequest) and the
 * editor transaction ([target]) it is saved under.
 */
class TimerCommitContext(@JvmField val request: Any?, @JvmField val target: EditorAction)
