package unnamed;

/**
 * A state of the quantity-log editor (QuantityLogLoadingState, ReadyState3, LoadFailedState2) that
 * CreateEditQuantityLogActivity renders.
 */
public interface ViewState {
}
