package unnamed;

/**
 * The server accepted the submission and added vipAddedDays of Pro.
 */
public final class SubmissionSuccess implements SubmissionOutcome {
    public final int vipAddedDays;

    public SubmissionSuccess(int vipAddedDays) {
        this.vipAddedDays = vipAddedDays;
    }
}
