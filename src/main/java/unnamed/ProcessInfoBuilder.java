/*
 * Collects a process name, pid, importance and default flag, then builds ProcessDetails once all
 * four are present.
 */
package unnamed;

public final class ProcessInfoBuilder {

    public String processName;

    /**
     * Assigning pid, importance or defaultProcess does not set its bit by itself. build checks the
     * bits in initBits, not the field values.
     */
    public int pid;

    public int importance;

    public boolean defaultProcess;

    // Set-flags: 1 pid, 2 importance, 4 defaultProcess.
    public byte initBits;

    public final ProcessDetails build() {
        String processName = this.processName;
        // Needs initBits equal to 7, meaning all three flags are set, and a non-null name.
        if ((initBits == 7) && (processName != null)) {
            return new ProcessDetails(processName, pid, importance, defaultProcess);
        }

        // Lists each absent property, such as " importance" when initBits is 5, and hands the
        // message to CoroutineErrors.throwIllegalState.
        StringBuilder sb = new StringBuilder();
        if (this.processName == null) sb.append(" processName");
        if ((initBits & 1) == 0) sb.append(" pid");
        if ((initBits & 2) == 0) sb.append(" importance");
        if ((initBits & 4) == 0) sb.append(" defaultProcess");
        CoroutineErrors.throwIllegalState(HashCombiner.concat("Missing required properties:", sb));
        return null;
    }
}
