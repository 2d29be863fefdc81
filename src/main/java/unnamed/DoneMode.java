package unnamed;

/**
 * How a task action confirms completion. TaskActionRequest checks the pairing by ordinal: None
 * goes with any action but DeleteTree, Delete only with DeleteTree, and the two done modes only
 * with MarkDone or MarkTreeDone.
 */
public enum DoneMode {
    None,
    Delete,
    DoneIfDescendants,
    DoneAlways
}
