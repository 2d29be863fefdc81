package unnamed;

/**
 * Implemented by ResetExpandedCardAction.
 */
public interface CardListEvent {
}
