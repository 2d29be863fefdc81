package unnamed;

/**
 * A stored boolean preference: whether its key is present, and its value (false when absent).
 */
public final class FlagField {
    public final boolean isSet;
    public final boolean value;

    public FlagField(boolean isSet, boolean value) {
        this.isSet = isSet;
        this.value = value;
    }
}
