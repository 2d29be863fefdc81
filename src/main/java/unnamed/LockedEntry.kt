package unnamed

/** The entry registered for one action type, and the owner that registered it. */
data class LockedEntry(val actionType: DateAlarmRecord, val owner: Any?)

/** The entries one registration made. */
data class DispatchSnapshot(val entries: Map<DateAlarmRecord, LockedEntry>)

/** A locked run whose block ran, with its result. */
data class LockedRunCompleted(val value: Any?)

/** A locked run skipped because a newer entry replaced its own. */
object LoadingState6Marker
