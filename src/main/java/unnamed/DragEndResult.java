package unnamed;

/**
 * How a drag ended: with the reordered list (DragEndItems) or with no move (NoDragChange).
 */
public interface DragEndResult {
}
