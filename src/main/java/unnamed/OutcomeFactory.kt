package unnamed

/** A store write's boolean answer as a CommitOutcome2 (TaggedHolder, EffectExecutor). */
object OutcomeFactory {
    @JvmStatic
    fun wrap(success: Boolean): CommitOutcome2 = if (success) CommitOutcome2.Committed else CommitOutcome2.Failed
}
