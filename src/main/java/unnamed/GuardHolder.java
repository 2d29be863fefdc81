package unnamed;

/**
 * A guard that lets a condition be asked only while enabled (ActionRunner 12).
 */
public final class GuardHolder {
    public final boolean enabled;

    public GuardHolder(boolean enabled) {
        this.enabled = enabled;
    }
}
