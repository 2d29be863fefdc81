package unnamed;

/** A URL activity the server accepted; value is the number of Pro days it added. */
public final class SubmitSuccess implements PromotionSubmissionResult {
    public final int value;

    public SubmitSuccess(int value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof SubmitSuccess && this.value == ((SubmitSuccess) obj).value);
    }

    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    public final String toString() {
        return "PromotionSubmissionResult.Success(vipAddDays=" + this.value + ")";
    }
}
