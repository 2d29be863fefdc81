package unnamed;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

/**
 * Producers for the settings tab's view models, which it shares with its activity: kinds 0 and 1
 * give the activity's ViewModelStore, 2 its default creation extras, 3 its default factory.
 */
public final class ViewModelSupplier implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelSupplier(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                return this.fragment.requireActivity().getViewModelStore();
            case 2:
                return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
