package unnamed;

/**
 * Loop editor action: the complete button was tapped. The draft, adjusted to the edit mode, goes
 * back to the caller as the sheet's result.
 */
public final class LoopOption implements TaskLoopAction {
    public static final LoopOption INSTANCE = new LoopOption();

    private LoopOption() {
    }

    @Override
    public final String toString() {
        return "LoopOption";
    }
}
