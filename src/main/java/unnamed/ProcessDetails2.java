/*
 * Immutable record of one process's name, pid, importance and default-process flag, with equality,
 * hashing and text form over all four fields.
 */
package unnamed;

public final class ProcessDetails2 {
    public final int importance;
    public final boolean isDefaultProcess;
    public final int pid;
    public final String processName;

    public ProcessDetails2(String str, int pid, int importance, boolean isDefaultProcess) {
        this.processName = str;
        this.pid = pid;
        this.importance = importance;
        this.isDefaultProcess = isDefaultProcess;
    }

    @Override
    public final boolean equals(Object obj) {
        // processName is dereferenced here and in hashCode, so both methods expect a non-null
        // name.
        return this == obj || ((obj instanceof ProcessDetails2) && this.processName.equals(((ProcessDetails2) obj).processName) && this.pid == ((ProcessDetails2) obj).pid && this.importance == ((ProcessDetails2) obj).importance && this.isDefaultProcess == ((ProcessDetails2) obj).isDefaultProcess);
    }

    @Override
    public final int hashCode() {
        // The hash is chained: it starts from the name's hash times 31, folds in pid and then
        // importance through ErrorReporter.hashStep with multiplier 31, and finally adds the
        // flag's hash.
        return Boolean.hashCode(this.isDefaultProcess) + ErrorReporter.hashStep(this.importance, ErrorReporter.hashStep(this.pid, this.processName.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        // The text form begins with "ProcessDetails(", without the trailing 2 of the class name.
        StringBuilder sb = new StringBuilder("ProcessDetails(processName=");
        sb.append(this.processName);
        sb.append(", pid=");
        sb.append(this.pid);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", isDefaultProcess=");
        // The flag and the closing parenthesis are appended together.
        return ErrorReporter.appendAndClose(sb, this.isDefaultProcess, ')');
    }
}
