package unnamed;

/**
 * Implemented by CancelDrag, CommitDragAction and StartDrag.
 */
public interface DragAction {
}
