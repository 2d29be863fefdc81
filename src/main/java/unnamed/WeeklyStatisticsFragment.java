/*
 * Shows weekly statistics: a date-range header with previous and next buttons above summary,
 * progress, completion-rate and timer-distribution cards. The constructor only prepares lazily
 * created view models. onCreateView inflates the layout and stores the view references in binding;
 * onViewCreated then subscribes to view-model LiveData and attaches click listeners; onDestroyView
 * clears binding again. onViewCreated, updateDateRange and onStop null-check binding and throw
 * outside that window, so they depend on onCreateView having run. updateDateRange turns a date
 * into the week containing it, using the week start held by the weekly view model.
 */
package unnamed;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.Transformations;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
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

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.daily_completion_rate_card.DailyCompletionRateCard;
import com.fenlania.relax.feature.statistics.progress_details_card.ProgressDetailsCard;
import com.fenlania.relax.feature.statistics.summary_card.SummaryCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_date_card.TimerDistributionByDateCard;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

public final class WeeklyStatisticsFragment extends Fragment {
    /**
     * Created on the first getStatisticsViewModel call, not at construction.
     */
    public final ViewModelLazy statisticsViewModelHolder;
    public final ViewModelLazy weeklyViewModelHolder;
    /**
     * Set in onCreateView and reset to null in onDestroyView. Readers null-check it with getClass
     * and throw outside that span.
     */
    public FeatureMainFragmentStatisticsFragmentWeeklyBinding binding;
    /**
     * Its primary slot is cleared in onStop, and both of its slots are cleared in onDestroyView.
     */
    public final TaggedHolder bindingHolder = new TaggedHolder(18, false);

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        view.getClass();
        // The mapped statistics state passes through distinctUntilChanged, so the first observer
        // runs only when the mapped value differs from the previous one, not on every state
        // emission.
        LiveData data = Transformations.distinctUntilChanged(Transformations.map(getStatisticsViewModel().state, new TaggedHandler(12)));
        // Every observer here is tied to the view lifecycle owner, so subscriptions end with the
        // view rather than with the fragment. The StatisticsObserver index picks which handler
        // runs.
        LifecycleOwner owner = this.getViewLifecycleOwner();
        StatisticsObserver observer = new StatisticsObserver(this, 0);
        data.observe(owner, new ObserverAdapter(14, observer));
        LiveData data2 = getWeeklyViewModel().repository;
        LifecycleOwner owner2 = this.getViewLifecycleOwner();
        StatisticsObserver observer2 = new StatisticsObserver(this, 1);
        data2.observe(owner2, new ObserverAdapter(8, observer2));
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding = this.binding;
        // Throws if binding is null, so this must follow a successful onCreateView.
        binding.getClass();
        ((ImageButton) binding.dateRangePrevButton).setOnClickListener(new StatisticsClickListener(this, 0));
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding1 = this.binding;
        binding1.getClass();
        ((ImageButton) binding1.dateRangeNextButton).setOnClickListener(new StatisticsClickListener(this, 1));
        LiveData data3 = getWeeklyViewModel().isLoading;
        LifecycleOwner owner3 = this.getViewLifecycleOwner();
        StatisticsObserver observer3 = new StatisticsObserver(this, 2);
        data3.observe(owner3, new ObserverAdapter(9, observer3));
        LiveData data4 = getWeeklyViewModel().errorMessage;
        LifecycleOwner owner4 = this.getViewLifecycleOwner();
        StatisticsObserver observer4 = new StatisticsObserver(this, 3);
        data4.observe(owner4, new ObserverAdapter(10, observer4));
        LiveData data5 = getWeeklyViewModel().title;
        LifecycleOwner owner5 = this.getViewLifecycleOwner();
        StatisticsObserver observer5 = new StatisticsObserver(this, 4);
        data5.observe(owner5, new ObserverAdapter(11, observer5));
        LiveData data6 = getWeeklyViewModel().statistics;
        LifecycleOwner owner6 = this.getViewLifecycleOwner();
        StatisticsObserver observer6 = new StatisticsObserver(this, 5);
        data6.observe(owner6, new ObserverAdapter(12, observer6));
        LiveData data7 = getStatisticsViewModel().selectionStateFlow;
        LifecycleOwner owner7 = this.getViewLifecycleOwner();
        StatisticsObserver observer7 = new StatisticsObserver(this, 6);
        data7.observe(owner7, new ObserverAdapter(13, observer7));
        // Both upgrade listeners reuse StatisticsClickListener with indexes 2 and 3; indexes 0 and
        // 1 serve the range buttons.
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding2 = this.binding;
        binding2.getClass();
        ((TimerDistributionByGoalCard) binding2.timerDistributionByGoalCard).setOnUpgradeProClickListener(new StatisticsClickListener(this, 2));
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding3 = this.binding;
        binding3.getClass();
        ((DailyCompletionRateCard) binding3.dailyCompletionRateCard).setOnUpgradeProClickListener(new StatisticsClickListener(this, 3));
    }

    public final void updateDateRange(LocalDate startDate, LocalDate selectedDate, boolean isNext) {
        // Without a loaded snapshot or a week start, the header is left unchanged.
        WeekStartSnapshot repository = (WeekStartSnapshot) this.getWeeklyViewModel().repository.getValue();
        if (repository == null) {
            return;
        }
        DayOfWeek weekStart = repository.weekStart;
        if (weekStart == null) {
            return;
        }

        DateTimeUtils dateTimeUtils = DateTimeUtils.INSTANCE;
        // Moves back to the most recent week-start day, or stays put when startDate already is
        // one. For example, with MONDAY, Wednesday 2024-05-15 gives 2024-05-13, and the range ends
        // six days later on 2024-05-19.
        LocalDate startOfWeek = startDate.with(TemporalAdjusters.previousOrSame(weekStart));
        startOfWeek.getClass();
        LocalDate endOfWeek = startOfWeek.plusDays(6L);

        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding2 = this.binding;
        binding2.getClass();
        TextView rangeText = (TextView) binding2.dateRangeText;
        // The range text is formatted for the first locale of the current configuration.
        String languageTag = getResources().getConfiguration().getLocales().get(0).toLanguageTag();
        languageTag.getClass();
        rangeText.setText(AppHelpers.formatDateSpan(startOfWeek, endOfWeek, selectedDate, languageTag));

        // INVISIBLE rather than GONE keeps the button's space, so the header layout does not shift
        // when the next button is hidden.
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding3 = this.binding;
        binding3.getClass();
        ((ImageButton) binding3.dateRangeNextButton).setVisibility((isNext ? View.VISIBLE : View.INVISIBLE));
    }

    public final StatisticsPeriodViewModel getStatisticsViewModel() {
        return (StatisticsPeriodViewModel) this.statisticsViewModelHolder.getValue();
    }

    public final RepositoryViewModel getWeeklyViewModel() {
        return (RepositoryViewModel) this.weeklyViewModelHolder.getValue();
    }

    /**
     * Builds two ViewModelLazy holders; neither view model is created until it is first read.
     */
    public WeeklyStatisticsFragment() {
        ViewModelProducer factory1 = new ViewModelProducer(this, 2);
        KClass ref = Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class);
        ViewModelProducer factory2 = new ViewModelProducer(this, 0);
        ViewModelProducer factory3 = new ViewModelProducer(this, 1);
        // ViewModelLazy takes the class, then the store, factory and extras producers, so
        // producers 0, 2 and 1 fill those slots in that order.
        this.statisticsViewModelHolder = new ViewModelLazy(ref, factory2, factory1, factory3);

        ViewModelFactoryA factory4 = new ViewModelFactoryA(this, 1);
        ConstantProvider dependency = new ConstantProvider(12);
        ViewModelProducer factory5 = new ViewModelProducer(this, 3);
        ViewModelInitializer factory6 = new ViewModelInitializer(factory5, 3);
        // weekKey is computed once, on first access, with no synchronization
        // (LazyThreadSafetyMode.NONE), so it must be touched from only one thread. The store
        // producer and the extras producer below share this same Lazy.
        final Lazy weekKey = LazyKt.lazy(LazyThreadSafetyMode.NONE, factory6);
        final KClass ref2 = Reflection.getOrCreateKotlinClass(RepositoryViewModel.class);
        DateSourceHolder holder = new DateSourceHolder(weekKey, 22);
        ViewModelInitializer factory7 = new ViewModelInitializer(factory4, weekKey, 4);
        // Here the holder is the store producer, the ConstantProvider is the factory producer, and
        // the initializer supplies the extras.
        this.weeklyViewModelHolder = new ViewModelLazy(ref2, holder, dependency, factory7);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflater.getClass();
        // The layout is inflated without attaching it; the container supplies only layout
        // parameters.
        View root = inflater.inflate(R.layout.feature_main_fragment_statistics_fragment_weekly, container, false);
        int id = R.id.dailyCompletionRateCard;
        // Each required child is looked up in turn, with id updated first, so a failure reports
        // the first missing view's resource name. dateRangeContainer and scrollView are checked
        // for presence but not kept.
        DailyCompletionRateCard dailyCompletionRateCard = (DailyCompletionRateCard) WidgetUtils.findViewByIdInChildren(root, R.id.dailyCompletionRateCard);
        if (dailyCompletionRateCard != null) {
            id = R.id.dateRangeContainer;
            if ((ConstraintLayout) WidgetUtils.findViewByIdInChildren(root, R.id.dateRangeContainer) != null) {
                id = R.id.dateRangeNextButton;
                ImageButton dateRangeNextButton = (ImageButton) WidgetUtils.findViewByIdInChildren(root, R.id.dateRangeNextButton);
                if (dateRangeNextButton != null) {
                    id = R.id.dateRangePrevButton;
                    ImageButton dateRangePrevButton = (ImageButton) WidgetUtils.findViewByIdInChildren(root, R.id.dateRangePrevButton);
                    if (dateRangePrevButton != null) {
                        id = R.id.dateRangeText;
                        TextView dateRangeText = (TextView) WidgetUtils.findViewByIdInChildren(root, R.id.dateRangeText);
                        if (dateRangeText != null) {
                            id = R.id.progressDetailsCard;
                            ProgressDetailsCard progressDetailsCard = (ProgressDetailsCard) WidgetUtils.findViewByIdInChildren(root, R.id.progressDetailsCard);
                            if (progressDetailsCard != null) {
                                id = R.id.scrollView;
                                if ((NestedScrollView) WidgetUtils.findViewByIdInChildren(root, R.id.scrollView) != null) {
                                    id = R.id.summaryCard;
                                    SummaryCard summaryCard = (SummaryCard) WidgetUtils.findViewByIdInChildren(root, R.id.summaryCard);
                                    if (summaryCard != null) {
                                        id = R.id.timer_distribution_by_date_card;
                                        TimerDistributionByDateCard timerDistributionByDateCard = (TimerDistributionByDateCard) WidgetUtils.findViewByIdInChildren(root,
                                                R.id.timer_distribution_by_date_card);
                                        if (timerDistributionByDateCard != null) {
                                            id = R.id.timerDistributionByGoalCard;
                                            TimerDistributionByGoalCard timerDistributionByGoalCard = (TimerDistributionByGoalCard) WidgetUtils.findViewByIdInChildren(root,
                                                    R.id.timerDistributionByGoalCard);
                                            if (timerDistributionByGoalCard != null) {
                                                // The root itself is expected to be a
                                                // RelativeLayout, and it becomes the binding's root.
                                                RelativeLayout layout = (RelativeLayout) root;
                                                this.binding = new FeatureMainFragmentStatisticsFragmentWeeklyBinding(layout, dailyCompletionRateCard, dateRangeNextButton, dateRangePrevButton,
                                                        dateRangeText, progressDetailsCard, summaryCard, timerDistributionByDateCard, timerDistributionByGoalCard);
                                                layout.getClass();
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
        // Reached only when a lookup returned null; the message names the missing view.
        CoroutineErrors.throwNullPointer("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        TaggedHolder bindingHolder = this.bindingHolder;
        // Both holder slots are cleared before super.onDestroyView, while binding is dropped only
        // after it returns.
        bindingHolder.secondary = null;
        bindingHolder.primary = null;
        super.onDestroyView();
        // Later reads of binding throw until onCreateView builds a new one.
        this.binding = null;
    }

    @Override
    public final void onStop() {
        // Only the primary slot is cleared here. The view still exists during onStop, so binding
        // is still usable.
        this.bindingHolder.primary = null;
        // clearAll is called on the progress card's expander each time the fragment stops.
        FeatureMainFragmentStatisticsFragmentWeeklyBinding binding = this.binding;
        binding.getClass();
        ((ProgressDetailsCard) binding.progressDetailsCard).expander.clearAll();
        super.onStop();
    }
}
