package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands the fragment its activity's view model factory (variants 0 and 1), store (2) or creation
 * extras (any other variant), so view models are scoped to the activity.
 */
public final class FallbackProviderSupplier extends Lambda implements Function0 {
    public final int variant;
    public final FallbackProviderOwner owner;

    public FallbackProviderSupplier(FallbackProviderOwner owner, int i) {
        super(0);
        this.variant = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        HostFragment fragment = this.owner;
        switch (i) {
            case 0:
                ViewModelFactory defaultViewModelProviderFactory = fragment.requireActivity().getViewModelFactory();
                return defaultViewModelProviderFactory;
            case 1:
                ViewModelFactory defaultViewModelProviderFactory2 = fragment.requireActivity().getViewModelFactory();
                return defaultViewModelProviderFactory2;
            case 2:
                return fragment.requireActivity().getViewModelStore();
            default:
                ViewModelExtras defaultViewModelCreationExtras = fragment.requireActivity().getViewModelExtras();
                return defaultViewModelCreationExtras;
        }
    }
}
