package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import kotlin.jvm.functions.Function0;

/**
 * The statistics pages' report view models are made over the screen's StatisticsPeriodViewModel
 * (the activity's, as the pages' own lazies get it): kind 1 gives the page's default creation
 * extras with that parent under MonthlyStatisticsViewModel.PARENT_KEY, which the monthly
 * (ClosureFactory 9) and weekly (InitializerSpec 0) initializers read.
 */
public final class ViewModelFactoryA implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public ViewModelFactoryA(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        StatisticsPeriodViewModel parent = new ViewModelProvider(this.fragment.requireActivity()).get(StatisticsPeriodViewModel.class);
        MutableCreationExtras extras = new MutableCreationExtras(this.fragment.getDefaultViewModelCreationExtras());
        extras.set(MonthlyStatisticsViewModel.PARENT_KEY, parent);
        return extras;
    }
}
