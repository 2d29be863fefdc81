package unnamed;

/**
 * Switches the card between its first rows and all rows.
 */
public final class NodeActionToggleShowAll implements NodeAction {
    public static final NodeActionToggleShowAll INSTANCE = new NodeActionToggleShowAll();
}
