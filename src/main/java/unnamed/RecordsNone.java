package unnamed;

/**
 * No legacy records could be listed; use the shared INSTANCE.
 */
public final class RecordsNone implements LegacyLoadResult {
    public static final RecordsNone INSTANCE = new RecordsNone();

    private RecordsNone() {
    }

    @Override
    public final String toString() {
        return "RecordsNone";
    }
}
