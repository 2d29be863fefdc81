package unnamed

/** The timer engine's log port as the timer view model builds it: entries go to its backend. */
class TimerLogForwarder(private val viewModel: TimerViewModel) : TimerLogPort {
    override suspend fun write(entry: TimerLogEntry): LogWriteResult = viewModel.backend.writeLog(entry)
}
