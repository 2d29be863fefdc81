package unnamed;

/**
 * A key that DecompiledHelpers.buildKeyState files as repeating or single.
 */
public final class SingleStateEvent {
    public final boolean repeating;

    public SingleStateEvent(boolean repeating) {
        this.repeating = repeating;
    }
}
