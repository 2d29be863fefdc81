package unnamed;

/**
 * Where an action-sheet row sits in its group, which sets its corners: alone, first or last.
 */
public enum ActionShape {
    SINGLE,
    TOP,
    BOTTOM
}
