package unnamed

/** Asks the time-log editor to load again after a failed load (BuilderState.dispatch -> retryLoad). */
object RetryLoadCommand : Command
