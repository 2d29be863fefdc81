/*
 * Immutable value describing one reported exception: its type, reason, frames, an optional cause
 * and an overflowCount, all fixed in the constructor. equals and hashCode cover every field and
 * treat reason and causedBy as nullable. type and frames are dereferenced directly, so both must
 * be non-null.
 */
package unnamed;

import java.util.List;

public final class ExceptionInfo extends ReportedException {
    public final String type;
    public final String reason;
    public final List frames;
    public final ReportedException causedBy;
    public final int overflowCount;

    public ExceptionInfo(String type, String reason, List frames, ReportedException causedBy, int overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }

    @Override
    public String toString() {
        return "Exception{type=" + this.type + ", reason=" + this.reason + ", frames=" + this.frames + ", causedBy=" + this.causedBy + ", overflowCount=" + this.overflowCount + "}";
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ReportedException)) {
            return false;
        }
        ExceptionInfo that = (ExceptionInfo) ((ReportedException) o);
        return this.type.equals(that.type) && (this.reason != null ? this.reason.equals(that.reason) : that.reason == null) && this.frames.equals(that.frames) && (this.causedBy != null ? this.causedBy.equals(that.causedBy) : that.causedBy == null) && this.overflowCount == that.overflowCount;
    }

    public int hashCode() {
        // Each field is XORed into the running value and multiplied by 1000003, with a null reason
        // or causedBy contributing 0. overflowCount is XORed in last without a multiply, so two
        // infos that differ only in overflowCount always get different hashes.
        int h = (this.type.hashCode() ^ 1000003) * 1000003;
        String reason = this.reason;
        ReportedException causedBy = this.causedBy;
        int h2 = (((((h ^ (reason == null ? 0 : reason.hashCode())) * 1000003) ^ this.frames.hashCode()) * 1000003) ^ (causedBy != null ? causedBy.hashCode() : 0)) * 1000003;
        return this.overflowCount ^ h2;
    }
}
