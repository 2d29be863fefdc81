package unnamed;

/**
 * The quantity-log editor's effect that asks for the discard confirmation carrying title, the
 * token of the back press.
 */
public final class ScheduleTitleSave {
    public final String title;

    public ScheduleTitleSave(String title) {
        this.title = title;
    }
}
