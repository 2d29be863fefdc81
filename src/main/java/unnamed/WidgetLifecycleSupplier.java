package unnamed;

/**
 * Supplies the lifecycle owner of a widget (DispatchingLambda kind 4).
 */
public interface WidgetLifecycleSupplier {
    Object invoke();
}
