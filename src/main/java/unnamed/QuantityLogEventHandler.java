package unnamed;

/**
 * Handles one UiEvent a screen's view model queued (UiActionFunction 9 hands the completed-goals
 * screen's events to EventDispatcher).
 */
public interface QuantityLogEventHandler {
    void handle(Object event);
}
