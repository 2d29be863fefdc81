package unnamed;

import android.view.View;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding;
import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.kizitonwose.calendar.core.CalendarDay;
import com.kizitonwose.calendar.core.DayPosition;
import com.kizitonwose.calendar.view.MonthDayBinder;
import com.kizitonwose.calendar.view.ViewContainer;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * The role types LoopDataDialogFragment reads under names that other files use for other roles:
 * its calendar's day binder (ViewTransitionManager there) and the day cell it binds. Imported one
 * by one.
 */
public final class LoopDataDialogFragmentTypes {

    private LoopDataDialogFragmentTypes() {
    }

    /**
     * The loop-data calendar's day binder. A day of the shown month reads its state from the task:
     * done (done icon), skipped (skipped icon), scheduled (the day number over a ring of the day's
     * check-ins against the loop's times a day) or none (the day number alone). A day with a state
     * opens the day's action sheet when tapped (LoopDataActionClickListener, with the day's plan);
     * a day without one takes no tap. The bar under today's cell marks today.
     */
    public static final class ViewTransitionManager implements MonthDayBinder<LoopDayViewContainer> {
        public final DetailTaskTree tree;
        public final DayOfWeek firstDayOfWeek;
        public final LoopDataDialogFragment fragment;
        public final WeekStartSnapshot weekStart;

        public ViewTransitionManager(DetailTaskTree tree, DayOfWeek firstDayOfWeek, LoopDataDialogFragment fragment, WeekStartSnapshot weekStart) {
            this.tree = tree;
            this.firstDayOfWeek = firstDayOfWeek;
            this.fragment = fragment;
            this.weekStart = weekStart;
        }

        @Override
        public LoopDayViewContainer create(View view) {
            view.getClass();
            return new LoopDayViewContainer(view);
        }

        @Override
        public void bind(LoopDayViewContainer container, CalendarDay day) {
            ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding cell = container.binding;
            View root = container.getView();
            if (day.getPosition() != DayPosition.MonthDate) {
                cell.text.setVisibility(View.GONE);
                cell.icon.setVisibility(View.GONE);
                cell.progress.setVisibility(View.GONE);
                cell.todayBar.setVisibility(View.GONE);
                root.setOnClickListener(null);
                root.setClickable(false);
                return;
            }
            LocalDate date = day.getDate();
            DetailTaskTree tree = this.tree;
            TaskLoopInfo loopInfo = tree.loopInfo;
            int frequencyTimes = loopInfo != null ? loopInfo.getFrequencyTimes() : 0;
            int checkInCount = tree.getCountOn(date);
            TaskScheduleStatus status;
            TaskState state;
            Float progressPercent = null;
            if (tree.isDoneOn(date, this.firstDayOfWeek, new SingletonFactory(7))) {
                status = TaskScheduleStatus.DONE;
                state = TaskState.Done;
                cell.text.setVisibility(View.GONE);
                cell.icon.setImageResource(R.drawable.ic_task_data_done);
                cell.icon.setVisibility(View.VISIBLE);
                cell.progress.setVisibility(View.GONE);
            } else if (tree.isSkipped(date)) {
                status = TaskScheduleStatus.SKIPPED;
                state = TaskState.Skipped;
                cell.text.setVisibility(View.GONE);
                cell.icon.setImageResource(R.drawable.ic_task_data_skipped);
                cell.icon.setVisibility(View.VISIBLE);
                cell.progress.setVisibility(View.GONE);
            } else if (tree.isScheduledOn(date, this.firstDayOfWeek, new SingletonFactory(7))) {
                status = TaskScheduleStatus.SCHEDULED;
                state = TaskState.Scheduled;
                // A loop without times a day counts one check-in as the whole day.
                int times = frequencyTimes != 0 ? frequencyTimes : 1;
                progressPercent = loopInfo != null ? Math.min(Math.max(checkInCount / (float) times, 0f), 1f) * 100f : 0f;
                cell.text.setText(String.valueOf(date.getDayOfMonth()));
                cell.text.setVisibility(View.VISIBLE);
                cell.icon.setVisibility(View.GONE);
                cell.progress.setProgress(progressPercent);
                cell.progress.setVisibility(View.VISIBLE);
            } else {
                status = null;
                state = null;
                cell.text.setText(String.valueOf(date.getDayOfMonth()));
                cell.text.setVisibility(View.VISIBLE);
                cell.icon.setVisibility(View.GONE);
                cell.progress.setVisibility(View.GONE);
            }
            cell.todayBar.setVisibility(date.equals(LocalDate.now()) ? View.VISIBLE : View.GONE);
            if (status == null) {
                root.setOnClickListener(null);
                root.setClickable(false);
                return;
            }
            LoopDayPlan plan = new LoopDayPlan(state, progressPercent, tree.isCustomRepeating(), frequencyTimes, checkInCount);
            root.setOnClickListener(new LoopDataActionClickListener(plan, this.fragment, tree, day, status, this.weekStart));
        }
    }

    /** One day cell of the loop-data calendar: its number, state icon, check-in ring and today bar. */
    public static final class LoopDayViewContainer extends ViewContainer {
        public final ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding binding;

        public LoopDayViewContainer(View view) {
            super(view);
            this.binding = ActivityTaskDetailsLoopDataDialogCalendarDayItemBinding.bind(view);
        }
    }
}
