package unnamed;

/**
 * Implemented by TitleChangedEvent.
 */
public interface InitAction {
}
