package unnamed;

/**
 * The layout a task progress trend widget shows. Declaration order fixes ordinal(), which the
 * widget update switches on, so don't reorder the constants.
 */
public enum ProgressStatusKind {
    Empty,
    Done,
    QuantityContent;
}
