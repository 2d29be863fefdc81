package unnamed;

/**
 * Loop editor effect: close the sheet.
 */
public final class DismissEffect implements TaskLoopEffect {
    public static final DismissEffect INSTANCE = new DismissEffect();

    private DismissEffect() {
    }

    @Override
    public final String toString() {
        return "DismissEffect";
    }
}
