package unnamed;

/**
 * A widget configuration's selection as it is read back (SessionStateStore.resolveRecord) or
 * chosen on the configuration screens.
 */
public interface SelectionState {
}
