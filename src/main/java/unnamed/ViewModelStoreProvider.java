/*
 * Supplies, for the dialog, one piece of its host activity's ViewModel setup chosen by index: the
 * ViewModelStore, the default factory or the default CreationExtras.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelStoreProvider extends Lambda implements Function0 {
    public final int index;
    public final TaskQuantityChartDialog owner;

    public ViewModelStoreProvider(TaskQuantityChartDialog taskQuantityChartDialog, int i) {
        super(0);
        this.index = i;
        this.owner = taskQuantityChartDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Fragment fragment = this.owner;
        // Indices 0 and 3 return the store, 1 and 4 the factory, and 2 or any other value the
        // creation extras. requireActivity throws IllegalStateException when the dialog is not
        // attached, so invoke must only run while it is attached.
        switch (i) {
            case 0:
            case 3:
                ViewModelStore storeHandle = fragment.requireActivity().getViewModelStore();
                storeHandle.getClass();
                return storeHandle;
            case 1:
            case 4:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
            default:
                CreationExtras extras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                extras.getClass();
                return extras;
        }
    }
}
