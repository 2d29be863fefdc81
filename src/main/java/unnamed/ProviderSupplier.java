package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the activity's view model factory (0), store (1) or creation extras (any other
 * variant), so the fragment reuses activity-scoped view models.
 */
public final class ProviderSupplier extends Lambda implements Function0 {
    public final int variant;
    public final ProviderOwner owner;

    public ProviderSupplier(ProviderOwner foam, int i) {
        super(0);
        this.variant = i;
        this.owner = foam;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        HostFragment store = this.owner;
        switch (i) {
            case 0:
                ViewModelFactory activity = store.requireActivity().getViewModelFactory();
                return activity;
            case 1:
                return store.requireActivity().getViewModelStore();
            default:
                ViewModelExtras ballProps = store.requireActivity().getViewModelExtras();
                return ballProps;
        }
    }
}
