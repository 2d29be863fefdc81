package unnamed;

/**
 * What a widget gallery tap does: wait, because access is not known yet.
 */
public final class ActionWait {
    public static final ActionWait INSTANCE = new ActionWait();

    private ActionWait() {
    }
}
