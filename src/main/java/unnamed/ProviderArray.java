package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * View-model factory over class bindings: create finds the binding of the requested class and
 * hands the creation extras to its factory. A class without a binding is rejected.
 */
public final class ProviderArray implements ViewModelProvider.Factory {
    public final ClassBinding[] bindings;

    public ProviderArray(ClassBinding[] bindings) {
        this.bindings = bindings;
    }

    @Override
    public final <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        for (ClassBinding binding : this.bindings) {
            if (binding.type.equals(modelClass)) {
                return (T) binding.factory.invoke(extras);
            }
        }
        throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
    }
}
