/*
 * Shows the daily statistics screen. onCreateView inflates the layout, checks every required child
 * and stores them in binding. onViewCreated then subscribes screen updaters to LiveData from the
 * statistics and summary view models and wires the date-range and upgrade buttons. Both view
 * models are resolved lazily, on first getValue, through AndroidX ViewModelLazy. binding and
 * resetHelper are shared across the lifecycle callbacks: onPause clears part of the helper and the
 * progress card's expander, and onDestroyView clears the rest and drops binding. The callbacks
 * rely on fragment lifecycle order, since the later ones dereference binding.
 */
package unnamed;

import kotlin.reflect.KClass;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.ViewModelLazy;
import kotlin.Lazy;
import androidx.fragment.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Transformations;

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

public final class DailyStatisticsFragment extends Fragment {
    /**
     * Holds the views found in onCreateView; it is null before that call and after onDestroyView,
     * so it may only be read while the view exists.
     */
    public FeatureMainFragmentStatisticsFragmentDailyBinding binding;
    public final TaggedHolder resetHelper = new TaggedHolder(18, false);
    public final Lazy statisticsViewModel;
    public final Lazy summaryViewModel;

    /**
     * Only producers are built here; no view model is created until a Lazy's getValue runs.
     */
    public DailyStatisticsFragment() {
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 2);
        KClass classReference = Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class);
        ViewModelProducer storeProducer = new ViewModelProducer(this, 0);
        ViewModelProducer extrasProducer = new ViewModelProducer(this, 1);
        // ViewModelLazy asks for the store, factory and creation extras on first access, then
        // keeps returning the same StatisticsPeriodViewModel instance.
        this.statisticsViewModel = new ViewModelLazy(classReference, storeProducer, factoryProducer, extrasProducer);
        ViewModelFactoryA ownerFactoryProducer = new ViewModelFactoryA(this, 1);
        SimpleFactory factory = new SimpleFactory(9);
        ViewModelProducer ownerSource = new ViewModelProducer(this, 3);
        ViewModelInitializer ownerInitializer = new ViewModelInitializer(ownerSource, 3);
        // The owner for the summary view model is computed once and cached.
        // LazyThreadSafetyMode.NONE adds no locking, so it must be read from a single thread.
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, ownerInitializer);
        KClass summaryClass = Reflection.getOrCreateKotlinClass(SummaryViewModel.class);
        DateSourceHolder summaryStoreProducer = new DateSourceHolder(owner, 4);
        ViewModelInitializer summaryExtrasProducer = new ViewModelInitializer(ownerFactoryProducer, owner, 4);
        // The summary view model takes its store from the owner, its extras from the owner
        // together with ownerFactoryProducer, and its factory from the fixed SimpleFactory.
        this.summaryViewModel = new ViewModelLazy(summaryClass, summaryStoreProducer, factory, summaryExtrasProducer);
    }

    @Override
    public final void onDestroyView() {
        TaggedHolder resetHelper = this.resetHelper;
        // Both helper fields are cleared here. onPause clears only primary, so secondary survives
        // a pause and resume but not view destruction.
        resetHelper.secondary = null;
        resetHelper.primary = null;
        super.onDestroyView();
        // binding is cleared last; any later read before the next onCreateView throws
        // NullPointerException.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        // The fragment lifecycle calls onPause before onDestroyView, so binding is still set when
        // the progress card's expander is cleared next.
        this.resetHelper.primary = null;
        ((ProgressDetailsCard) this.binding.progressDetailsCard).expander.clearAll();
        super.onPause();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Mapped values pass through distinctUntilChanged, so the review updater runs only when
        // the new mapped value differs from the previous one, not on every state emission.
        LiveData reviewData = Transformations.distinctUntilChanged(Transformations.map(getStatisticsViewModel().state, new TaskActions(22)));
        // Observing with the view lifecycle owner stops delivery and removes the observer when the
        // view is destroyed. A recreated view therefore registers fresh observers without
        // duplicates.
        LifecycleOwner reviewOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater reviewUpdater = new StatisticsScreenUpdater(this, 3);
        reviewData.observe(reviewOwner, new ObserverAdapter(14, reviewUpdater));
        ((ImageButton) this.binding.dateRangePrevButton).setOnClickListener(new DailyStatisticsAction(this, 0));
        ((ImageButton) this.binding.dateRangeNextButton).setOnClickListener(new DailyStatisticsAction(this, 1));
        // The first getValue here creates the summary view model; the later reads reuse it.
        Lazy summaryViewModel = this.summaryViewModel;
        LiveData total = ((SummaryViewModel) summaryViewModel.getValue()).total;
        LifecycleOwner totalOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater totalUpdater = new StatisticsScreenUpdater(this, 0);
        total.observe(totalOwner, new ObserverAdapter(9, totalUpdater));
        LiveData average = ((SummaryViewModel) summaryViewModel.getValue()).average;
        LifecycleOwner averageOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater averageUpdater = new StatisticsScreenUpdater(this, 1);
        average.observe(averageOwner, new ObserverAdapter(10, averageUpdater));
        LiveData trend = ((SummaryViewModel) summaryViewModel.getValue()).trend;
        LifecycleOwner trendOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater trendUpdater = new StatisticsScreenUpdater(this, 2);
        trend.observe(trendOwner, new ObserverAdapter(11, trendUpdater));
        LiveData subtitle = ((SummaryViewModel) summaryViewModel.getValue()).subtitle;
        LifecycleOwner subtitleOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater subtitleUpdater = new StatisticsScreenUpdater(this, 4);
        subtitle.observe(subtitleOwner, new ObserverAdapter(12, subtitleUpdater));
        // Selection state comes from the statistics view model, not the summary one.
        LiveData selection = getStatisticsViewModel().selectionStateFlow;
        LifecycleOwner selectionOwner = getViewLifecycleOwner();
        StatisticsScreenUpdater selectionUpdater = new StatisticsScreenUpdater(this, 5);
        selection.observe(selectionOwner, new ObserverAdapter(13, selectionUpdater));
        ((TimerDistributionByGoalCard) this.binding.timerDistributionByGoalCard).setOnUpgradeProClickListener(new DailyStatisticsAction(this, 2));
    }

    /**
     * Each call goes through the Lazy, which creates the view model on first use.
     */
    public final StatisticsPeriodViewModel getStatisticsViewModel() {
        return (StatisticsPeriodViewModel)this.statisticsViewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to the parent, because the fragment manager adds the returned
        // view itself.
        View view = layoutInflater.inflate(R.layout.feature_main_fragment_statistics_fragment_daily, viewGroup, false);
        // id always names the view being checked, so a failure reports the first missing one. For
        // example, a layout lacking dateRangeText yields the resource name of dateRangeText.
        int id = R.id.dateRangeContainer;
        // The container and the scroll view only have to exist; they are not kept in binding.
        if ((ConstraintLayout) WidgetUtils.findViewByIdInChildren(view, R.id.dateRangeContainer) != null) {
            id = R.id.dateRangeNextButton;
            ImageButton imageButton = (ImageButton) WidgetUtils.findViewByIdInChildren(view, R.id.dateRangeNextButton);
            if (imageButton != null) {
                id = R.id.dateRangePrevButton;
                ImageButton imageButton2 = (ImageButton) WidgetUtils.findViewByIdInChildren(view, R.id.dateRangePrevButton);
                if (imageButton2 != null) {
                    id = R.id.dateRangeText;
                    TextView textView = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.dateRangeText);
                    if (textView != null) {
                        id = R.id.progressDetailsCard;
                        ProgressDetailsCard progressDetailsCard = (ProgressDetailsCard) WidgetUtils.findViewByIdInChildren(view, R.id.progressDetailsCard);
                        if (progressDetailsCard != null) {
                            id = R.id.reviewEmoji;
                            TextView textView2 = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.reviewEmoji);
                            if (textView2 != null) {
                                id = R.id.reviewMessage;
                                TextView textView3 = (TextView) WidgetUtils.findViewByIdInChildren(view, R.id.reviewMessage);
                                if (textView3 != null) {
                                    id = R.id.scrollView;
                                    if ((NestedScrollView) WidgetUtils.findViewByIdInChildren(view, R.id.scrollView) != null) {
                                        id = R.id.summaryCard;
                                        SummaryCard summaryCard = (SummaryCard) WidgetUtils.findViewByIdInChildren(view, R.id.summaryCard);
                                        if (summaryCard != null) {
                                            id = R.id.timerDistributionByGoalCard;
                                            TimerDistributionByGoalCard timerDistributionByGoalCard = (TimerDistributionByGoalCard) WidgetUtils.findViewByIdInChildren(view,
                                                    R.id.timerDistributionByGoalCard);
                                            if (timerDistributionByGoalCard != null) {
                                                // The layout root must be a RelativeLayout; any
                                                // other root type throws ClassCastException here.
                                                RelativeLayout layout = (RelativeLayout) view;
                                                this.binding = new FeatureMainFragmentStatisticsFragmentDailyBinding(layout, imageButton, imageButton2, textView,
                                                        progressDetailsCard, textView2, textView3, summaryCard, timerDistributionByGoalCard);
                                                return layout;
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
        // Reached only when a lookup returned null; after the report, the method returns no view.
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }
}
