package unnamed;

/**
 * Implemented by StartTimerAction.
 */
public interface UiAction {
}
