package unnamed;

/**
 * The server refused the submission with a reason code.
 */
public final class SubmissionRejected implements SubmissionOutcome {
    public final String code;

    public SubmissionRejected(String code) {
        this.code = code;
    }
}
