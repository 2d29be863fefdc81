package unnamed;

/**
 * The state of Application.stateHolder: idle, active with a pending token, or cleared (signed out).
 */
public interface SlotState {
}
