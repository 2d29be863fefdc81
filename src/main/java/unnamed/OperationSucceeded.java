package unnamed;

/**
 * A completed-goals operation that ran (CompletedGoalsRepository.runOperation); failures are
 * FailedOutcome.
 */
public final class OperationSucceeded implements WorkOutcome {
    public static final OperationSucceeded INSTANCE = new OperationSucceeded();
}
