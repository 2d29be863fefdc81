package unnamed;

/**
 * Effect of a refused or failed submission: the screen shows why.
 */
public final class RejectionEffect implements SubmissionResult {
    public final RejectionResult result;

    public RejectionEffect(RejectionResult result) {
        this.result = result;
    }
}
