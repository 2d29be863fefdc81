package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The role types of RepositoryViewModel, the weekly statistics page's data (imported there one by
 * one; the same names stand for other roles elsewhere in the program). The page's week is the
 * parent statistics view model's weekly anchor with its week start; the goals are the parent's
 * loaded content. Each change of the three makes a WeekInput (Dialogs.combineWith), the week's report
 * (WeeklyReport) is computed from it off the main thread (ExecutorB running ValueTransformer, the
 * latest input wins) and the model's outputs each read one part of the report.
 */
public final class RepositoryViewModelTypes {
    private RepositoryViewModelTypes() {
    }

    /** The inputs of one week's report. */
    public static final class WeekInput {
        public final List goals;
        public final LocalDate anchor;
        public final DayOfWeek weekStart;
        public final LocalDate today;
        /** Whether the goals are loaded (the parent's content is ready). */
        public final boolean ready;

        public WeekInput(List goals, LocalDate anchor, DayOfWeek weekStart, LocalDate today, boolean ready) {
            this.goals = goals;
            this.anchor = anchor;
            this.weekStart = weekStart;
            this.today = today;
            this.ready = ready;
        }
    }

    /**
     * One week's statistics: the seven days (the summary card), the week's range, the timer by goal
     * and by date (the two timer cards) and the progress details (with the anchor it was made for).
     */
    public static final class WeeklyReport {
        public final List days;
        public final ObjectPair range;
        public final TimerDistributionData goalDistribution;
        public final TimerDistributionByDateData dateDistribution;
        public final ProgressDetailsData progress;
        public final LocalDate anchor;
        public final boolean ready;

        public WeeklyReport(List days, ObjectPair range, TimerDistributionData goalDistribution, TimerDistributionByDateData dateDistribution,
                ProgressDetailsData progress, LocalDate anchor, boolean ready) {
            this.days = days;
            this.range = range;
            this.goalDistribution = goalDistribution;
            this.dateDistribution = dateDistribution;
            this.progress = progress;
            this.anchor = anchor;
            this.ready = ready;
        }
    }

    public static final class Dialogs {
        private Dialogs() {
        }

        /**
         * A WeekInput each time the parent's goal content, its week start or the weekly anchor
         * (dates) changes, once the anchor and the week start are known. Goals not loaded yet count
         * as none (the input is then not ready).
         */
        public static MediatorLiveData combineWith(StatisticsPeriodViewModel parent, LiveData dates) {
            MediatorLiveData combined = new MediatorLiveData();
            Observer update = value -> {
                LocalDate anchor = (LocalDate) dates.getValue();
                WeekStartSnapshot weekStart = (WeekStartSnapshot) parent.periodFlow.getValue();
                if (anchor == null || weekStart == null) {
                    return;
                }
                boolean ready = parent.anchorFlow.getValue() instanceof ContentReady;
                combined.setValue(new WeekInput(YearlyStateObserver.goalsOf(parent), anchor, weekStart.weekStart,
                        (LocalDate) parent.clock.invoke(), ready));
            };
            combined.addSource(parent.anchorFlow, update);
            combined.addSource(parent.periodFlow, update);
            combined.addSource(dates, update);
            return combined;
        }
    }

    /**
     * The week's report from a WeekInput: the week runs from the anchor's week start over seven
     * days. Each day up to today is counted as the daily page counts its day (SummaryViewModel
     * daySummary); a later day has no task lists and no time. The timer cards and the progress
     * details cover the whole week (their data stop at today themselves).
     */
    public static final class ValueTransformer implements Function1 {
        public static final ValueTransformer INSTANCE = new ValueTransformer();

        private ValueTransformer() {
        }

        @Override
        public Object invoke(Object value) {
            WeekInput input = (WeekInput) value;
            LocalDate start = input.anchor.with(TemporalAdjusters.previousOrSame(input.weekStart));
            LocalDate end = start.plusDays(6L);
            ObjectPair range = new ObjectPair(start, end);
            List days = new ArrayList(7);
            for (int i = 0; i < 7; i++) {
                LocalDate date = start.plusDays(i);
                if (date.isAfter(input.today)) {
                    days.add(new DayStatistics(date, null, null, null, 0));
                } else {
                    days.add(SummaryViewModel.daySummary(date, input.goals, input.weekStart));
                }
            }
            Function0 noCheck = () -> Unit.INSTANCE;
            TimerDistributionData goalDistribution = GoalTimeDistribution.build(new TimerDistributionByGoalData(input.goals, range, input.today, noCheck));
            TimerDistributionByDateData dateDistribution = new TimerDistributionByDateData(input.goals, range, input.today);
            ProgressDetailsData progress = new ProgressDetailsData(input.goals, range, input.weekStart, input.today, ZoneId.systemDefault().getId());
            return new WeeklyReport(days, range, goalDistribution, dateDistribution, progress, input.anchor, input.ready);
        }
    }

    /**
     * Runs a transform on a dispatcher and posts its result to a LiveData; a result whose input is
     * no longer the latest one submitted is dropped. The merged class's kind and flag select
     * nothing here.
     */
    public static final class ExecutorB {
        public final CoroutineDispatcher dispatcher;
        public final Function1 transform;
        private final AtomicLong latest = new AtomicLong();

        public ExecutorB(CoroutineDispatcher dispatcher, Function1 transform, int kind, boolean flag) {
            this.dispatcher = dispatcher;
            this.transform = transform;
        }

        public void submit(Object input, MutableLiveData target) {
            long generation = this.latest.incrementAndGet();
            this.dispatcher.dispatch(EmptyCoroutineContext.INSTANCE, () -> {
                if (this.latest.get() != generation) {
                    return;
                }
                Object result = this.transform.invoke(input);
                if (this.latest.get() == generation) {
                    target.postValue(result);
                }
            });
        }
    }

    /** Hands each input to the mapper, whose result goes to target. */
    public static final class LiveDataObserver implements Observer {
        public final ExecutorB mapper;
        public final MediatorLiveData target;

        public LiveDataObserver(ExecutorB mapper, MediatorLiveData target) {
            this.mapper = mapper;
            this.target = target;
        }

        @Override
        public void onChanged(Object value) {
            this.mapper.submit(value, this.target);
        }
    }

    /**
     * Kind 12: the statistics UI state's weekly anchor (null while another page is shown); kind 13:
     * the report's progress details as the card shows them.
     */
    public static final class WidgetHelper implements Function1 {
        public final int kind;

        public WidgetHelper(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            if (this.kind == 12) {
                StatisticsPeriodUiState state = (StatisticsPeriodUiState) value;
                return state.period == StatisticsPeriod.WEEKLY ? (LocalDate) state.projection.anchor : null;
            }
            if (this.kind != 13) {
                throw new IllegalStateException("WidgetHelper kind " + this.kind);
            }
            WeeklyReport report = (WeeklyReport) value;
            return new ProgressDetailsPresentation(report.progress, report.anchor, report.ready);
        }
    }

    /** The report's seven days. */
    public static final class WidgetHelper2 implements Function1 {
        public final int kind;

        public WidgetHelper2(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            return ((WeeklyReport) value).days;
        }
    }

    /** The report's week (first and last day). */
    public static final class AppUtils3 implements Function1 {
        public final int kind;

        public AppUtils3(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            return ((WeeklyReport) value).range;
        }
    }

    /** The report's timer by goal. */
    public static final class TaggedHandler implements Function1 {
        public final int kind;

        public TaggedHandler(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            return ((WeeklyReport) value).goalDistribution;
        }
    }

    /** Kind 13: the report's timer by date (kind 12 is the model's unused converter). */
    public static final class TaskTimerWidgetHelper implements Function1 {
        public final int kind;

        public TaskTimerWidgetHelper(int kind) {
            this.kind = kind;
        }

        @Override
        public Object invoke(Object value) {
            if (this.kind != 13) {
                throw new IllegalStateException("TaskTimerWidgetHelper kind " + this.kind);
            }
            return ((WeeklyReport) value).dateDistribution;
        }
    }
}
