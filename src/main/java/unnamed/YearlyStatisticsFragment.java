/*
 * Fragment that shows a yearly statistics report. onCreateView inflates the layout and collects
 * every required child into a YearlyStatisticsBinding. onViewCreated registers three LiveData
 * observers bound to the view lifecycle and click listeners on the upgrade, date range and retry
 * buttons. renderState maps the membership state and a report value onto the loading, failed,
 * content and non-pro views. summaryShown carries, from one renderState call to the next, whether
 * the last state was a visible loading state, and only then do the failed and content views
 * animate in; onStop and onDestroyView clear it and flush the VisibilityAnimator.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;

import androidx.lifecycle.Transformations;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import androidx.lifecycle.ViewModelLazy;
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

import com.fenlania.relax.R;
import com.fenlania.relax.feature.statistics.timer_distribution_by_goal_card.TimerDistributionByGoalCard;
import com.fenlania.relax.feature.statistics.yearly.SummaryCard;
import com.fenlania.relax.feature.statistics.yearly.check_in_days_card.CheckInDaysCard;
import com.fenlania.relax.feature.statistics.yearly.done_goals_card.DoneGoalsCard;
import com.fenlania.relax.feature.statistics.yearly.timer_distribution_by_month_card.TimerDistributionByMonthCard;

import java.util.List;

public final class YearlyStatisticsFragment extends Fragment {
    /**
     * Set in onCreateView and cleared in onDestroyView; renderState dereferences it without a null
     * check, so it may only run while the view exists.
     */
    public YearlyStatisticsBinding binding;
    public final Lazy statisticsViewModelLazy;
    /**
     * True only when the latest renderState call saw a Refreshing report while the fragment was
     * resumed and its root view was shown.
     */
    public boolean summaryShown;
    /**
     * Shows and hides the report views, optionally animated, and is flushed through
     * applyPendingStates on stop and on view destruction.
     */
    public final VisibilityAnimator visibilityHelper;
    public final Lazy yearlyViewModelLazy;

    public YearlyStatisticsFragment() {
        VisibilityAnimator visibilityAnimator = new VisibilityAnimator(null, 7);
        this.visibilityHelper = visibilityAnimator;
        ViewModelProducer animationAdapter = new ViewModelProducer(this, 2);
        // ViewModelLazy takes the store, factory and creation-extras producers in that order, so
        // variant 0 supplies the store, 2 the factory and 1 the extras.
        this.statisticsViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(StatisticsPeriodViewModel.class), new ViewModelProducer(this, 0), animationAdapter, new ViewModelProducer(this, 1));
        ViewModelProducer ownerAdapter = new ViewModelProducer(this, 1);
        ConstantProvider defaultFactory = new ConstantProvider(15);
        ViewModelProducer producer = new ViewModelProducer(this, 3);
        // Computed once on first access with no locking (NONE), so it must only be touched from
        // one thread; the store producer and the extras producer below share this one value.
        Lazy lazyOwner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(producer, 5));
        this.yearlyViewModelLazy = new ViewModelLazy(Reflection.getOrCreateKotlinClass(YearlyReportViewModel.class), new DateSourceHolder(lazyOwner, 23), defaultFactory, new ViewModelInitializer(ownerAdapter, lazyOwner, 6));
    }

    /**
     * Resolves the period view model on the first call; later calls return that same instance.
     */
    public final StatisticsPeriodViewModel getViewModel() {
        return (StatisticsPeriodViewModel) this.statisticsViewModelLazy.getValue();
    }

    /**
     * Requires a live binding. The membership state picks the branch, and the report then picks
     * which of loading, failed and content is visible.
     */
    public final void renderState(TimestampProvider report) {
        boolean wasShown = this.summaryShown;
        boolean animate = true;
        int shownBefore;
        // Only a resumed fragment animates
        if (wasShown && isResumed()) {
            // shownBefore is 1 only if the previous call saw a visible loading state and the root
            // is still on screen now.
            if (((RelativeLayout) this.binding.root).isShown()) {
                shownBefore = 1;
            } else {
                shownBefore = 0;
            }
        } else {
            shownBefore = 0;
        }
        // Refreshing marks the loading state; the content cards keep their old data while it
        // lasts.
        boolean loading = report instanceof Refreshing;
        boolean shownNow;
        if (loading && isResumed()) {
            if (((RelativeLayout) this.binding.root).isShown()) {
                shownNow = true;
            } else {
                shownNow = false;
            }
        } else {
            shownNow = false;
        }
        // Stored before the membership check, so the next call sees it even when this call takes
        // the non-pro branch, which then resets it.
        this.summaryShown = shownNow;
        MembershipState value = (MembershipState) this.getViewModel().dispatcher.state.getValue();
        boolean free = ObjectEquality.areEqual(value, NoAccessState.INSTANCE);
        VisibilityAnimator visibilityHelper = this.visibilityHelper;
        // NoAccess, GrantedAccess and DeniedAccess set the non-pro content to 0 (View.VISIBLE) and
        // hide every report view without animation.
        if (!free && !ObjectEquality.areEqual(value, GrantedAccessState.INSTANCE) && !ObjectEquality.areEqual(value, DeniedAccessState.INSTANCE)) {
            // Session access hides the non-pro content with 8 (View.GONE) and renders the report;
            // any membership value not listed goes to ErrorThrower.throwDefault.
            if (ObjectEquality.areEqual(value, SessionAllowedState.INSTANCE)) {
                ((RelativeLayout) this.binding.nonProContent).setVisibility(8);
                // A null report fills in nothing, yet the main container below is still shown for
                // it.
                if (report != null && !(report instanceof Refreshing)) {
                    if (report instanceof TransitionSuccess) {
                        ((TextView) this.binding.reportFailedMessage).setText(R.string.statistics_yearly_report_failed);
                    } else {
                        if (!(report instanceof TransitionSnapshot)) {
                            // Report types other than null, Refreshing, TransitionSuccess and
                            // TransitionSnapshot are rejected here.
                            ErrorThrower.throwDefault();
                            return;
                        }
                        // For a snapshot, getTimezoneName carries the YearlyUiState payload.
                        YearlyUiState data = (YearlyUiState) ((TransitionSnapshot) report).getTimezoneName();
                        SummaryCard summaryCard = (SummaryCard) this.binding.summaryCard;
                        SummaryData summary = data.summaryData;
                        // The same list feeds both the month distribution card and the heatmap
                        // card.
                        List months = summary.dailySummaryList;
                        summaryCard.setData(summary);
                        ((DoneGoalsCard) this.binding.doneGoalsCountCard).setData(summary.monthlyDoneGoalsCount);
                        ((TimerDistributionByMonthCard) this.binding.timerDistributionByMonthCard).setData(months);
                        ((CheckInDaysCard) this.binding.heatmapCard).setData(months);
                        ((TimerDistributionByGoalCard) this.binding.timerDistributionByGoalCard).setData(data.goalDistribution);
                    }
                }
                // The loading view is never animated.
                visibilityHelper.setVisible((FrameLayout) this.binding.reportLoading, loading, false);
                LinearLayout failedView = this.binding.reportFailed;
                boolean failed = report instanceof TransitionSuccess;
                // Example: a Refreshing call while resumed and visible sets summaryShown; a
                // following TransitionSuccess gets shownBefore 1 and the failed view animates in,
                // while a failure that follows a snapshot appears without animation.
                visibilityHelper.setVisible(failedView, failed, shownBefore != 0 && failed);
                // Content shows for null or a snapshot, and animates only when a snapshot follows
                // a visible loading state.
                visibilityHelper.setVisible((NestedScrollView) this.binding.mainContainer, report == null || report instanceof TransitionSnapshot,
                        shownBefore == 0 || !(report instanceof TransitionSnapshot) ? false : animate);
                return;
            }
            ErrorThrower.throwDefault();
            return;
        }
        ((RelativeLayout) this.binding.nonProContent).setVisibility(0);
        // Resetting the flag here means a later switch to session access cannot animate out of an
        // old loading state.
        this.summaryShown = false;
        visibilityHelper.setVisible((FrameLayout) this.binding.reportLoading, false, false);
        visibilityHelper.setVisible(this.binding.reportFailed, false, false);
        visibilityHelper.setVisible((NestedScrollView) this.binding.mainContainer, false, false);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Inflated without attaching to the parent; the root is later treated as a RelativeLayout.
        View inflate = inflater.inflate(R.layout.feature_main_fragment_statistics_fragment_yearly, viewGroup, false);
        // id always holds the id about to be looked up, so the exception below names the first
        // missing view; dateRangeContainer is only checked for presence and is not stored in the
        // binding.
        int id = R.id.dateRangeContainer;
        if ((ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.dateRangeContainer) != null) {
            id = R.id.dateRangeNextButton;
            ImageButton nextButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.dateRangeNextButton);
            if (nextButton != null) {
                id = R.id.dateRangePrevButton;
                ImageButton prevButton = (ImageButton) ViewBindings.findChildViewById(inflate, R.id.dateRangePrevButton);
                if (prevButton != null) {
                    id = R.id.dateRangeText;
                    TextView dateRangeText = (TextView) ViewBindings.findChildViewById(inflate, R.id.dateRangeText);
                    if (dateRangeText != null) {
                        id = R.id.doneGoalsCountCard;
                        DoneGoalsCard doneGoalsCard = (DoneGoalsCard) ViewBindings.findChildViewById(inflate, R.id.doneGoalsCountCard);
                        if (doneGoalsCard != null) {
                            id = R.id.heatmapCard;
                            CheckInDaysCard heatmapCard = (CheckInDaysCard) ViewBindings.findChildViewById(inflate, R.id.heatmapCard);
                            if (heatmapCard != null) {
                                id = R.id.mainContainer;
                                NestedScrollView mainContainer = (NestedScrollView) ViewBindings.findChildViewById(inflate, R.id.mainContainer);
                                if (mainContainer != null) {
                                    id = R.id.nonProContent;
                                    RelativeLayout nonProContent = (RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.nonProContent);
                                    if (nonProContent != null) {
                                        id = R.id.reportFailed;
                                        LinearLayout reportFailed = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.reportFailed);
                                        if (reportFailed != null) {
                                            id = R.id.reportFailedMessage;
                                            TextView reportFailedMessage = (TextView) ViewBindings.findChildViewById(inflate, R.id.reportFailedMessage);
                                            if (reportFailedMessage != null) {
                                                id = R.id.reportLoading;
                                                FrameLayout reportLoading = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.reportLoading);
                                                if (reportLoading != null) {
                                                    id = R.id.reportRetryButton;
                                                    Button retryButton = (Button) ViewBindings.findChildViewById(inflate, R.id.reportRetryButton);
                                                    if (retryButton != null) {
                                                        id = R.id.summaryCard;
                                                        SummaryCard summaryCard = (SummaryCard) ViewBindings.findChildViewById(inflate, R.id.summaryCard);
                                                        if (summaryCard != null) {
                                                            id = R.id.timerDistributionByGoalCard;
                                                            TimerDistributionByGoalCard goalCard = (TimerDistributionByGoalCard) ViewBindings.findChildViewById(inflate,
                                                                    R.id.timerDistributionByGoalCard);
                                                            if (goalCard != null) {
                                                                id = R.id.timerDistributionByMonthCard;
                                                                TimerDistributionByMonthCard monthCard = (TimerDistributionByMonthCard) ViewBindings.findChildViewById(inflate,
                                                                        R.id.timerDistributionByMonthCard);
                                                                if (monthCard != null) {
                                                                    id = R.id.upgradeProButton;
                                                                    Button upgradeButton = (Button) ViewBindings.findChildViewById(inflate,
                                                                            R.id.upgradeProButton);
                                                                    if (upgradeButton != null) {
                                                                        RelativeLayout relativeLayout;
                                                                        this.binding = new YearlyStatisticsBinding(relativeLayout = (RelativeLayout) inflate,
                                                                                nextButton, prevButton, dateRangeText, doneGoalsCard, heatmapCard,
                                                                                mainContainer, nonProContent, reportFailed, reportFailedMessage, reportLoading,
                                                                                retryButton, summaryCard, goalCard, monthCard, upgradeButton);
                                                                        return relativeLayout;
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
        }
        // throwJavaNpe throws a NullPointerException whose message carries the resource name of
        // the missing view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        // Pending visibility changes are applied while the views still exist, before the binding
        // is dropped.
        this.visibilityHelper.applyPendingStates();
        this.summaryShown = false;
        super.onDestroyView();
        // Cleared after super; LiveData observers registered with the view lifecycle owner are
        // removed once that lifecycle is destroyed.
        this.binding = null;
    }

    @Override
    public final void onStop() {
        // With the flag cleared, the first render after a restart cannot animate, because
        // shownBefore needs summaryShown.
        this.summaryShown = false;
        this.visibilityHelper.applyPendingStates();
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Every observer here uses getViewLifecycleOwner, so each registration ends with the view
        // rather than with the fragment.
        androidx.lifecycle.LiveData o = this.getViewModel().selectionStateFlow;
        androidx.lifecycle.LifecycleOwner owner = this.getViewLifecycleOwner();
        o.observe(owner, new ObserverAdapter(23, new YearlyStateObserver(this, 0)));
        // The binding is read again before each use, and a null one ends setup with a
        // NullPointerException.
        YearlyStatisticsBinding viewBinding = this.binding;
        if (viewBinding != null) {
            ((Button) viewBinding.upgradeProButton).setOnClickListener(new YearlyClickListener(this, 0));
            // The mapped state passes through distinctUntilChanged, so equal consecutive mapped
            // values are filtered out.
            o = (androidx.lifecycle.MutableLiveData) Transformations.distinctUntilChanged(Transformations.map(this.getViewModel().state, new TaggedHandler(15)));
            owner = this.getViewLifecycleOwner();
            o.observe(owner, new ObserverAdapter(24, new YearlyStateObserver(this, 1)));
            viewBinding = this.binding;
            if (viewBinding != null) {
                ((ImageButton) viewBinding.dateRangeNextButton).setOnClickListener(new YearlyClickListener(this, 1));
                viewBinding = this.binding;
                if (viewBinding != null) {
                    viewBinding.dateRangePrevButton.setOnClickListener(new YearlyClickListener(this, 2));
                    // The yearly view model is created here on first access, through the shared
                    // lazy value built in the constructor.
                    o = ((YearlyReportViewModel) this.yearlyViewModelLazy.getValue()).reportState;
                    owner = this.getViewLifecycleOwner();
                    o.observe(owner, new ObserverAdapter(25, new YearlyStateObserver(this, 2)));
                    viewBinding = this.binding;
                    if (viewBinding != null) {
                        ((Button) viewBinding.reportRetryButton).setOnClickListener(new YearlyClickListener(this, 3));
                        return;
                    }

                    throw new NullPointerException();
                }

                throw new NullPointerException();
            }

            throw new NullPointerException();
        }

        throw new NullPointerException();
    }
}
