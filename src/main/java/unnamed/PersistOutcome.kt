package unnamed

/** How a persist started from the task tree ended (TaskTreeViewModel.processPendingResult). */
sealed interface PersistOutcome

object PersistSucceeded : PersistOutcome

class PersistFailed : PersistOutcome
