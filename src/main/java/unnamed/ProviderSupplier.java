package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;

/**
 * Supplies the activity's view model store (0), creation extras (1) or factory (any other
 * variant), so the fragment reuses activity-scoped view models.
 */
public final class ProviderSupplier extends Lambda implements Function0 {
    public final int variant;
    public final ChangeDoneDateDialog owner;

    public ProviderSupplier(ChangeDoneDateDialog foam, int i) {
        super(0);
        this.variant = i;
        this.owner = foam;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Fragment store = this.owner;
        switch (i) {
            case 0:
                return store.requireActivity().getViewModelStore();
            case 1:
                return store.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return store.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
