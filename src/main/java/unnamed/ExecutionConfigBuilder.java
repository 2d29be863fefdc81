/*
 * Mutable builder whose public fields are set directly and then turned into a
 * CrashReportApplication by build. When required properties are missing, build reports them
 * through AppUtils3.reportError and returns null instead of throwing.
 */
package unnamed;

import java.util.List;

public final class ExecutionConfigBuilder {
    public Boolean enabled;
    public ExecutionMode mode;
    public int count;
    public ExecutionConfig execution;
    public byte initBits;
    public List labels;
    public List ids;
    public List extras;

    public final CrashReportApplication build() {
        // Requires initBits to equal exactly 1, not merely to have bit 0 set, and requires a
        // non-null execution.
        if (this.initBits == 1) {
            ExecutionConfig executionConfig = this.execution;
            if (executionConfig != null) {
                return new CrashReportApplication(executionConfig, this.labels, this.ids, this.enabled, this.mode, this.extras, this.count);
            }
        }
        // sb gathers one space-led name per gap; with both missing it holds " execution
        // uiOrientation".
        StringBuilder sb = new StringBuilder();
        if (this.execution == null) {
            sb.append(" execution");
        }
        if ((this.initBits & 1) == 0) {
            sb.append(" uiOrientation");
        }
        AppUtils3.reportError(HashCombiner.withPrefix("Missing required properties:", sb));
        return null;
    }
}
