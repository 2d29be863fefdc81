package unnamed

/** Writes the timer engine's log entries (TimerActionPorts.timerLogPort); EffectExecutor acts on the answer. */
interface TimerLogPort {
    suspend fun write(entry: TimerLogEntry): LogWriteResult
}
