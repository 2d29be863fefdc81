package unnamed;

/**
 * The value a key-state builder holds for no key (DecompiledHelpers.emptyMarker is kind 1).
 */
public final class EmptyKeyMarker {
    public final int kind;

    public EmptyKeyMarker(int kind) {
        this.kind = kind;
    }
}
