package unnamed;

/**
 * The plain type that FunctionReferenceAdapter's unbuilt case 23 (an isOnline reference) reads; nothing
 * builds that case. Imported into FunctionReferenceAdapter, so the program's SessionTaskRunner (another
 * role: the goal-details load source, which has no online state) keeps its meaning elsewhere.
 */
public final class FunctionReferenceAdapterTypes {

    private FunctionReferenceAdapterTypes() {
    }

    /** Case 23: the receiver whose online state the reference reads. */
    public interface SessionTaskRunner {
        boolean isOnline();
    }
}
