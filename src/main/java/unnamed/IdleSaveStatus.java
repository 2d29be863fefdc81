package unnamed;

/**
 * No save under way; the editors compare their save status with INSTANCE.
 */
public final class IdleSaveStatus implements SaveStatus {
    public static final IdleSaveStatus INSTANCE = new IdleSaveStatus();
}
