package unnamed;

import java.util.Collections;
import java.util.Set;

import kotlin.text.Regex;

/** What SyncDiagnostics lets into the log: event and field names, values kept as they are, counted events. */
public final class SyncPolicy {
    /** Dotted lower-case names such as "network.attempt" or "driver.work_cancelled". */
    public static final Regex eventNamePattern = new Regex("[a-z][a-z0-9_]*(\\.[a-z][a-z0-9_]*){0,4}");
    /** Field names such as "latencyMs" or "targetOwnerHash". */
    public static final Regex fieldNamePattern = new Regex("[A-Za-z][A-Za-z0-9_]{0,63}");
    /** Names that normalizeName keeps (lower-cased); any other name is hashed. */
    public static final Regex normalizedNamePattern = new Regex("[A-Za-z0-9_.-]{1,64}");
    /** Values written as they are; any other string is hashed. */
    public static final Regex safeValuePattern = new Regex("[A-Za-z0-9_.:/-]*");
    /** Events that countEvent counts; no caller names one. */
    public static final Set<String> countedEvents = Collections.emptySet();

    private SyncPolicy() {
    }
}
