package unnamed;

/**
 * The colour of an action-sheet row.
 */
public enum ActionTone {
    PRIMARY,
    DANGER
}
