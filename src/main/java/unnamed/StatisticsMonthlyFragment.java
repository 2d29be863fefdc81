/*
 * Shows monthly statistics in a fragment whose view is inflated from a layout, with each required
 * child looked up and kept in a binding object; a missing child aborts with its resource name. Two
 * view models are resolved lazily through ViewModelLazy and first read in onViewCreated, which
 * subscribes to their LiveData with the view lifecycle owner and attaches click listeners through
 * _binding. onCreateView must therefore have set _binding before onViewCreated runs. Teardown
 * clears reportRequested and calls applyPendingStates on jobHolder in both onDestroyView and
 * onDestroy, and onDestroyView also drops the binding.
 */
package unnamed;

import androidx.lifecycle.Transformations;
import kotlin.LazyThreadSafetyMode;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.LifecycleOwner;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

public final class StatisticsMonthlyFragment extends Fragment {
    /**
     * Non-null from a successful onCreateView until the end of onDestroyView, which nulls it so
     * the fragment no longer references the destroyed views.
     */
    public FeatureMainFragmentStatisticsFragmentMonthlyBinding _binding;
    public final VisibilityAnimator jobHolder;
    /**
     * Set back to false in both onDestroyView and onDestroy, so a recreated view starts with it
     * cleared.
     */
    public boolean reportRequested;
    /**
     * Resolves the StatisticsPeriodViewModel on its first getValue(), using the store, factory and
     * extras producers given in the constructor.
     */
    public final ViewModelLazy statisticsViewModel$delegate;
    /**
     * Resolves the MonthlyStatisticsViewModel the same way, but its store and extras come from a
     * shared lazily built owner.
     */
    public final ViewModelLazy viewModel$delegate;

    /**
     * Only sets up the delegates, so no view model exists yet. Each one is created on its first
     * getValue(), which happens in onViewCreated.
     */
    public StatisticsMonthlyFragment() {
        super();
        this.jobHolder = new VisibilityAnimator(null, 7);
        // ViewModelLazy arguments are, in order, the view model class, the store producer, the
        // factory producer and the extras producer.
        this.statisticsViewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class), new DefaultOwnerProvider(this, 0), new ViewModelProducer(this, 2), new DefaultOwnerProvider(this, 1));
        ViewModelFactoryA factoryPromise = new ViewModelFactoryA(this, 1);
        TaggedProducer producer = new TaggedProducer(4);
        final DefaultOwnerProvider ownerSource = new DefaultOwnerProvider(this, 2);
        DispatchingLambda ownerProducer = new DispatchingLambda(21, ownerSource);
        // NONE skips locking on the owner lazy, which holds while it is read only on the main
        // thread, where fragment callbacks run.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy owner$delegate = WidgetUtils.createByType(mode, ownerProducer);
        // Both the store producer and the extras producer are built on the same owner$delegate, so
        // store and extras come from one resolved owner, while TaggedProducer(4) supplies the
        // factory.
        this.viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(MonthlyStatisticsViewModel.class), new DateSourceHolder(owner$delegate, 15), producer, new DispatchingLambda(factoryPromise, owner$delegate, 22));
    }
    
    @Override
    public void onDestroy() {
        // Runs before super.onDestroy(), matching the order used in onDestroyView.
        this.reportRequested = false;
        this.jobHolder.applyPendingStates();
        super.onDestroy();
    }
    
    @Override
    public void onDestroyView() {
        this.jobHolder.applyPendingStates();
        this.reportRequested = false;
        super.onDestroyView();
        // Nulled only after super returns. Observers added in onViewCreated are tied to
        // getViewLifecycleOwner(), and LiveData removes them once that lifecycle is destroyed.
        this._binding = null;
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        // Throws NullPointerException at once if the framework passes a null view.
        view.getClass();
        // The period state is mapped through TaggedHandler(2), then distinctUntilChanged passes on
        // a value only when it differs by equals from the last one. For example, states that map
        // to A, A, B reach the callback as A then B.
        LiveData distinctUntilChanged = Transformations.distinctUntilChanged(Transformations.map(((StatisticsPeriodViewModel)this.statisticsViewModel$delegate.getValue()).state, new TaggedHandler(2)));
        LifecycleOwner owner = this.getViewLifecycleOwner();
        // Observing with the view lifecycle owner, rather than the fragment itself, stops delivery
        // once the view is destroyed and avoids duplicate observers when the view is recreated.
        distinctUntilChanged.observe(owner, new ActionCallbackDispatcher(new MonthlyCallback(this, 0), 19));
        ((ImageButton)this._binding.firstDateRangeButton).setOnClickListener(new MonthlyClickListener(this, 2));
        ((ImageButton)this._binding.secondDateRangeButton).setOnClickListener(new MonthlyClickListener(this, 3));
        ((MonthlyStatisticsViewModel)this.viewModel$delegate.getValue()).reportState.observe(this.getViewLifecycleOwner(), new ActionCallbackDispatcher(new MonthlyCallback(this, 1), 20));
        ((Button)this._binding.reportRetryButton).setOnClickListener(new MonthlyClickListener(this, 4));
        ((StatisticsPeriodViewModel)this.statisticsViewModel$delegate.getValue()).selectionStateFlow.observe(this.getViewLifecycleOwner(), new ActionCallbackDispatcher(new MonthlyCallback(this, 2), 21));
        ((TimerDistributionByGoalCard)this._binding.timerDistributionByGoalCard).setOnUpgradeProClickListener(new MonthlyClickListener(this, 0));
        ((DailyCompletionRateCard)this._binding.dailyCompletionRateCard).setOnUpgradeProClickListener(new MonthlyClickListener(this, 1));
    }
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, Bundle savedInstanceState) {
        // Throws NullPointerException at once if the framework passes a null inflater.
        layoutInflater.getClass();
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        final View inflate = layoutInflater.inflate(R.layout.feature_main_fragment_statistics_fragment_monthly, viewGroup, false);
        // Tracks the id being looked up so a missing view can be reported by name.
        int id = R.id.dailyCompletionRateCard;
        // Lookups run one after another, each nested in the previous non-null check, and id is
        // updated before each one. For example, if dateRangePrevButton is absent, id still holds
        // R.id.dateRangePrevButton when control falls through to the error at the end.
        final DailyCompletionRateCard dailyCompletionRateCard = (DailyCompletionRateCard)WidgetUtils.findViewByIdInChildren(inflate, R.id.dailyCompletionRateCard);
        if (dailyCompletionRateCard != null) {
            id = R.id.dateRangeContainer;
            // The container is only checked for existence and is not passed to the binding.
            if ((ConstraintLayout)WidgetUtils.findViewByIdInChildren(inflate, R.id.dateRangeContainer) != null) {
                id = R.id.dateRangeNextButton;
                final ImageButton imageButton = (ImageButton)WidgetUtils.findViewByIdInChildren(inflate, R.id.dateRangeNextButton);
                if (imageButton != null) {
                    id = R.id.dateRangePrevButton;
                    final ImageButton imageButton2 = (ImageButton)WidgetUtils.findViewByIdInChildren(inflate, R.id.dateRangePrevButton);
                    if (imageButton2 != null) {
                        id = R.id.dateRangeText;
                        final TextView textView = (TextView)WidgetUtils.findViewByIdInChildren(inflate, R.id.dateRangeText);
                        if (textView != null) {
                            id = R.id.progressDetailsCard;
                            final ProgressDetailsCard progressDetailsCard = (ProgressDetailsCard)WidgetUtils.findViewByIdInChildren(inflate, R.id.progressDetailsCard);
                            if (progressDetailsCard != null) {
                                id = R.id.reportContainer;
                                // The report container, like the date range container, is only
                                // required to exist and is not kept.
                                if ((FrameLayout)WidgetUtils.findViewByIdInChildren(inflate, R.id.reportContainer) != null) {
                                    id = R.id.reportFailed;
                                    final LinearLayout linearLayout = (LinearLayout)WidgetUtils.findViewByIdInChildren(inflate, R.id.reportFailed);
                                    if (linearLayout != null) {
                                        id = R.id.reportFailedMessage;
                                        final TextView textView2 = (TextView)WidgetUtils.findViewByIdInChildren(inflate, R.id.reportFailedMessage);
                                        if (textView2 != null) {
                                            id = R.id.reportLoading;
                                            final FrameLayout frameLayout2 = (FrameLayout)WidgetUtils.findViewByIdInChildren(inflate, R.id.reportLoading);
                                            if (frameLayout2 != null) {
                                                id = R.id.reportRetryButton;
                                                final Button button = (Button)WidgetUtils.findViewByIdInChildren(inflate, R.id.reportRetryButton);
                                                if (button != null) {
                                                    id = R.id.scrollView;
                                                    final NestedScrollView nestedScrollView = (NestedScrollView)WidgetUtils.findViewByIdInChildren(inflate, R.id.scrollView);
                                                    if (nestedScrollView != null) {
                                                        id = R.id.summaryCard;
                                                        final SummaryCard summaryCard = (SummaryCard)WidgetUtils.findViewByIdInChildren(inflate, R.id.summaryCard);
                                                        if (summaryCard != null) {
                                                            id = R.id.timer_distribution_by_date_card;
                                                            final TimerDistributionByDateCard timerDistributionByDateCard = (TimerDistributionByDateCard)WidgetUtils.findViewByIdInChildren(inflate, R.id.timer_distribution_by_date_card);
                                                            if (timerDistributionByDateCard != null) {
                                                                id = R.id.timerDistributionByGoalCard;
                                                                final TimerDistributionByGoalCard timerDistributionByGoalCard = (TimerDistributionByGoalCard)WidgetUtils.findViewByIdInChildren(inflate, R.id.timerDistributionByGoalCard);
                                                                if (timerDistributionByGoalCard != null) {
                                                                    final RelativeLayout root;
                                                                    // The root is cast to RelativeLayout and passed
                                                                    // along with the thirteen found children, so the
                                                                    // layout's root element must be a RelativeLayout or
                                                                    // the cast throws ClassCastException.
                                                                    this._binding = new FeatureMainFragmentStatisticsFragmentMonthlyBinding(root = (RelativeLayout)inflate, dailyCompletionRateCard, imageButton, imageButton2, textView, progressDetailsCard, linearLayout, textView2, frameLayout2, button, nestedScrollView, summaryCard, timerDistributionByDateCard, timerDistributionByGoalCard);
                                                                    root.getClass();
                                                                    return root;
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup above returns null. id then names the first missing view, and
        // getResourceName renders it in package:type/entry form for the message.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }
}
