package unnamed;

/**
 * The plain type FailedRetryable names: the startup state it stands for (StartupActivity and the
 * recovery tasks test the state flow's value with instanceof; nothing else reads it).
 */
public final class FailedRetryableTypes {

    private FailedRetryableTypes() {
    }

    /** A state of the startup request. */
    public interface RequestState {
    }
}
