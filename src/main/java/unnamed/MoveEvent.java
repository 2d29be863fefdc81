package unnamed;

/**
 * Implemented by CardTouchedEvent, FoldChanged, LoadTask and MoveSettled.
 */
public interface MoveEvent {
}
