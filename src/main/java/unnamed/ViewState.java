package unnamed;

/**
 * A state of the quantity-log editor (LoadingState4, ReadyState3, LoadFailedState2) that
 * CreateEditQuantityLogActivity renders.
 */
public interface ViewState {
}
