/*
 * An event carrying one Submission; its equality, hash and text all delegate to that submission.
 */
package unnamed;

public final class SubmitRequestedEvent2 implements SubmissionEvent {
    public final Submission submission;

    public SubmitRequestedEvent2(Submission submission) {
        this.submission = submission;
    }

    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof SubmitRequestedEvent2) && this.submission.equals(((SubmitRequestedEvent2) obj).submission));
    }

    public final int hashCode() {
        return this.submission.hashCode();
    }

    public final String toString() {
        return "SubmitRequested(submission=" + this.submission + ")";
    }
}
