package unnamed;

import androidx.fragment.app.Fragment;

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
                return fragment.requireActivity().getViewModelStore();
            case 1:
                return fragment.requireActivity().getViewModelStore();
            case 2:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
