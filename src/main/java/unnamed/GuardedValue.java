package unnamed;

/**
 * A value read and replaced under its own lock (HomeViewModel.promotionState).
 */
public final class GuardedValue {
    public final Object lock = new Object();
    public Object value;

    public GuardedValue(Object value) {
        this.value = value;
    }
}
