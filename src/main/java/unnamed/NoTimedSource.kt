package unnamed

/** ConcurrentJobLauncher.awaitTimeSource's answer when the monitor already has a run: no new run id was taken. */
object NoTimedSource : SourceContract
