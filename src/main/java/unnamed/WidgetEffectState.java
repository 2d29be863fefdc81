package unnamed;

/**
 * Implemented by StoppedState.
 */
public interface WidgetEffectState {
}
