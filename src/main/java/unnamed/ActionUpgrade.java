package unnamed;

/**
 * What a widget gallery tap does: ask for an upgrade; source names the gallery item.
 */
public final class ActionUpgrade {
    public final String source;

    public ActionUpgrade(String source) {
        this.source = source;
    }
}
