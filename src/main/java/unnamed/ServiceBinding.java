/*
 * Pairs a LocalDataSource key with a BindingTarget value; the constructor rejects null for either
 * one through getClass().
 */
package unnamed;

public final class ServiceBinding {
    public final LocalDataSource key;
    public final BindingTarget value;

    public ServiceBinding(LocalDataSource localDataSource, BindingTarget bindingTarget) {
        localDataSource.getClass();
        bindingTarget.getClass();
        this.key = localDataSource;
        this.value = bindingTarget;
    }
}
