package unnamed;

/**
 * A move that was not taken: no drag is running, another item is dragged, or a position is out of
 * range.
 */
public final class NoMove implements MoveResult {
    public static final NoMove INSTANCE = new NoMove();

    private NoMove() {
    }
}
