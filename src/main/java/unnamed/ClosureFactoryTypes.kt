package unnamed

/*
 * The values ClosureFactory's kinds 14, 15, 21 and 26 take, with only what they read. No caller
 * builds those kinds.
 */

/** A UI event that was skipped; kind 14 filters it out. */
object SkippedUiEvent : UiEvent

/** A UI event that was ignored; kind 14 filters it out. */
object IgnoredUiEvent : UiEvent

/** The scope kind 15 is handed (its body is not implemented). */
class ContentScope

/** An entry with a use count; kind 21 picks the unused ones. */
class CountedEntry(@JvmField val count: Int)

/** A stage event kind 26 takes and drops. */
class StageEvent
