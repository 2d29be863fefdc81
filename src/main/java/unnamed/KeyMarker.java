package unnamed;

/**
 * A marker value chosen by kind (DecompiledHelpers.removeMarker is kind 1).
 */
public final class KeyMarker {
    public final int kind;

    public KeyMarker(int kind) {
        this.kind = kind;
    }
}
