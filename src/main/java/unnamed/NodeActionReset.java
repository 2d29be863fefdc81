package unnamed;

/**
 * Collapses every row of the card.
 */
public final class NodeActionReset implements NodeAction {
    public static final NodeActionReset INSTANCE = new NodeActionReset();
}
