package unnamed;

/**
 * The timer engine's answer to a command: AppliedResult, RejectedResult2, EffectFailed2 or ActiveTimerResult.
 */
public interface ResultOutcome {
}
