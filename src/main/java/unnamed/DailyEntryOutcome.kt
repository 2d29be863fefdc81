package unnamed

/**
 * What recording a goal's daily entry answers besides GoalMissing (ResumableUseCase.recordDailyTotal):
 * the goal already has an entry on that date, or the entry was recorded.
 */
sealed interface DailyEntryOutcome

object EntryAlreadyRecorded : DailyEntryOutcome

object EntryRecorded : DailyEntryOutcome
