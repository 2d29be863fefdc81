package unnamed;

/**
 * The answer to a move during a drag: the reordered list (SubmitRange) or no move (NoMove).
 */
public interface MoveResult {
}
