/*
 * Zero-argument function that supplies one view-model dependency for the monthly statistics
 * fragment, chosen by kind: the hosting activity's ViewModelStore, the activity's default creation
 * extras, or the fragment itself.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

public final class DefaultOwnerProvider extends Lambda implements Function0 {
    public final int kind;
    public final StatisticsMonthlyFragment fragment;

    public DefaultOwnerProvider(StatisticsMonthlyFragment statisticsMonthlyFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = statisticsMonthlyFragment;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Fragment fragment = this.fragment;
        // Kinds 0 and 1 reach the hosting activity, so requireActivity throws if the fragment is
        // not attached; any other kind returns the fragment without that check.
        switch (kind) {
            case 0: {
                ViewModelStore viewModelOwner = fragment.requireActivity().getViewModelStore();
                viewModelOwner.getClass();
                return viewModelOwner;
            }
            case 1:
                return fragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return fragment;
        }
    }
}
