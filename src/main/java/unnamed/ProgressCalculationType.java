package unnamed;

public enum ProgressCalculationType {
    AddUp(0),
    Update(1);

    /**
     * The stored code: 0 upward in declaration order.
     */
    public final int value;

    ProgressCalculationType(int value) {
        this.value = value;
    }
}
