package unnamed;

/**
 * What a widget gallery tap does: show the item's add guide.
 */
public final class ActionShowGuide {
    public static final ActionShowGuide INSTANCE = new ActionShowGuide();

    private ActionShowGuide() {
    }
}
