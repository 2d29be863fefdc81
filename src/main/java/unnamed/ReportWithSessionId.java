/*
 * Immutable holder that ties a crash report to its session id and a report file. Equality checks
 * all three fields. The hash applies the 1000003 multiply-and-xor scheme to the same fields in the
 * same order.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

import java.io.File;

public final class ReportWithSessionId {

    public final CrashlyticsReport report;
    public final String sessionId;
    public final File reportFile;

    public ReportWithSessionId(CrashlyticsReport crashReport, String str, File file) {
        this.report = crashReport;
        // Only sessionId is checked at construction. equals and hashCode also dereference report
        // and reportFile, so callers pass both as non-null.
        if (str == null) {
            ErrorHelper.throwNullPointer("Null sessionId");
            throw null;
        }
        this.sessionId = str;
        this.reportFile = file;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ReportWithSessionId) {
            ReportWithSessionId reportWithSessionId = (ReportWithSessionId) obj;
            if (this.report.equals(reportWithSessionId.report) && this.sessionId.equals(reportWithSessionId.sessionId) && this.reportFile.equals(reportWithSessionId.reportFile)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from report.hashCode() ^ 1000003. Each later field is then xored into the running
        // value after multiplying it by 1000003.
        return ((((this.report.hashCode() ^ 1000003) * 1000003) ^ this.sessionId.hashCode()) * 1000003) ^ this.reportFile.hashCode();
    }

    @Override
    public final String toString() {
        return "CrashlyticsReportWithSessionId{report=" + this.report + ", sessionId=" + this.sessionId + ", reportFile=" + this.reportFile + "}";
    }
}
