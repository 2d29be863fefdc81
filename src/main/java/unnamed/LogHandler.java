package unnamed;

import java.util.logging.Level;

/**
 * Base log handler whose default log does nothing and which reports empty settings and an empty
 * filter; subclasses override only what they need.
 */
public abstract class LogHandler {

    public LogHandler() {
    }

    public void log(String str, Level level, boolean z) {
    }

    public EntryList getSettings() {
        return EntryList.EMPTY;
    }

    public AppUtils getFilter() {
        return EmptyMetadataCollection.EMPTY;
    }
}
