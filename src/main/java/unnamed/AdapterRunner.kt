package unnamed

/** The widget's timer adapter's log port (kind 9): entries go to its time-log writer (the currentUser slot). */
class AdapterRunner(val kind: Int, private val adapter: QuantityLogEditorDomainAdapter) : TimerLogPort {
    override suspend fun write(entry: TimerLogEntry): LogWriteResult = (adapter.currentUser as TimerLogPort).write(entry)
}
