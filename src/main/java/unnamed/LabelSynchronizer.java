package unnamed;

import java.util.Objects;

public final class LabelSynchronizer {
    public final LabelStore store;
    public final DictionarySynchronizer holder;

    public LabelSynchronizer(LabelStore labelStore, CrashReportManager crashReportManager) {
        this.store = labelStore;
        this.holder = new DictionarySynchronizer(crashReportManager);
    }

    /**
     * Publishes only when the label differs from the last one stored, with null equal to null. The
     * lock makes the compare, publish and store one step.
     */
    public final void setLabel(String str) {
        DictionarySynchronizer dictionarySynchronizer = this.holder;
        synchronized (dictionarySynchronizer) {
            if (!Objects.equals((String) dictionarySynchronizer.value, str)) {
                DictionarySynchronizer.publish((CrashReportManager) dictionarySynchronizer.payload, str, (String) dictionarySynchronizer.extra);
                dictionarySynchronizer.value = str;
            }
        }
    }
}
