package unnamed;

/**
 * A state of the quantity-log editor (QuantityLogLoadingState, ReadyState3, QuantityLogLoadFailedState) that
 * CreateEditQuantityLogActivity renders.
 */
public interface ViewState {
}
