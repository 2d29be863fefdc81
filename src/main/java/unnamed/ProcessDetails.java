/*
 * Immutable description of a process: its name, pid, importance, and whether it is the default
 * process. Equality covers all four fields.
 */
package unnamed;

public final class ProcessDetails extends ProcessInfo {

    public final String processName;

    public final int pid;

    public final int importance;

    public final boolean defaultProcess;

    public ProcessDetails(String str, int i, int i2, boolean z) {
        this.processName = str;
        this.pid = i;
        this.importance = i2;
        this.defaultProcess = z;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ProcessInfo) {
            ProcessInfo processInfo = (ProcessInfo) obj;
            String str = this.processName;
            ProcessDetails processDetails = (ProcessDetails) processInfo;
            if (str.equals(processDetails.processName) && this.pid == processDetails.pid && this.importance == processDetails.importance && this.defaultProcess == processDetails.defaultProcess) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Each step XORs in a field and then multiplies by 1000003. Example: with pid 5, the
        // name's hash h becomes ((h ^ 1000003) * 1000003) ^ 5 before the next multiply.
        int hashCode = (((((this.processName.hashCode() ^ 1000003) * 1000003) ^ this.pid) * 1000003) ^ this.importance) * 1000003;
        boolean z = this.defaultProcess;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false; one of them is
        // XORed in last.
        int i = 1231;
        if (!z) {
            i = 1237;
        }
        return hashCode ^ i;
    }

    public final String toString() {
        return "ProcessDetails{processName=" + this.processName + ", pid=" + this.pid + ", importance=" + this.importance + ", defaultProcess=" + this.defaultProcess + "}";
    }
}
