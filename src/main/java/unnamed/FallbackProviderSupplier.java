package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the fragment its activity's view model store (variants 0 and 1), creation extras (2) or
 * factory (any other variant), so view models are scoped to the activity.
 */
public final class FallbackProviderSupplier extends Lambda implements Function0 {
    public final int variant;
    public final TimerDataDialog owner;

    public FallbackProviderSupplier(TimerDataDialog owner, int i) {
        super(0);
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Fragment fragment = this.owner;
        switch (i) {
            case 0:
                ViewModelStore defaultViewModelProviderFactory = fragment.requireActivity().getViewModelStore();
                return defaultViewModelProviderFactory;
            case 1:
                ViewModelStore defaultViewModelProviderFactory2 = fragment.requireActivity().getViewModelStore();
                return defaultViewModelProviderFactory2;
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                ViewModelProvider.Factory defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelProviderFactory();
                return defaultViewModelCreationExtras;
        }
    }
}
