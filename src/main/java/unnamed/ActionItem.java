package unnamed;

/**
 * A row of the week task list (TaskSnapshot2 for a task card, InactiveHeader2 for a header); the
 * adapter keys rows by getStableId.
 */
public interface ActionItem {
    long getStableId();
}
