package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;

import com.fenlania.relax.R;
import com.fenlania.relax.shared.ui.RoundedProgressBar;
import com.fenlania.relax.utils.AttributeUtils;
import com.fenlania.relax.utils.StringUtils;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.coroutines.Continuation;

/**
 * The goal to-do tab's callbacks (GoalTodoFragment builds them with itself as host):
 * 0 the inactive head's done / quit tab tap (the tab's position, CardListAdapter's timerPresenter);
 * 1 the view model's render state, shown on the info cards and the task list;
 * 2 a drag starts on a task card (SwipeCallback's onDragStart, the card's holder);
 * 3 the dragged card is let go (SwipeCallback's onDragEnd).
 */
public final class GoalTodoCallback implements TimerPresenter {
    public final GoalTodoFragment host;
    public final int kind;

    public GoalTodoCallback(GoalTodoFragment host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        GoalDetailsViewModel viewModel = this.host.getViewModel();
        switch (this.kind) {
            case 0: {
                DialogResult tab = ((Integer) value).intValue() == 0 ? DialogResult.Done : DialogResult.Quit;
                viewModel.stateHolder.update(new InactiveTabUpdate(tab));
                viewModel.refreshState();
                return UnitValue.INSTANCE;
            }
            case 1:
                render((GoalDetailsRenderState) value);
                return UnitValue.INSTANCE;
            case 2:
                startDrag(viewModel, (CardListAdapterTypes.TaskCardViewHolder) value);
                return UnitValue.INSTANCE;
            case 3:
                endDrag(viewModel);
                return UnitValue.INSTANCE;
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }

    // The adapter holds its updates and the fragment's DragReorderSession records the dragged card and
    // the list it started from; the reducer opens a drag session (StartDrag), whose token the fragment
    // keeps in activeDrag until the drag ends.
    private void startDrag(GoalDetailsViewModel viewModel, CardListAdapterTypes.TaskCardViewHolder holder) {
        GoalTodoFragment fragment = this.host;
        ReminderScheduled item = holder.boundItem;
        CardListAdapter adapter = fragment.cardAdapter;
        if (item == null || adapter == null) {
            return;
        }
        adapter.beginUpdate();
        DragReorderSession session = fragment.transitions;
        session.draggedId = item.id;
        session.startItems = adapter.currentList;
        session.movedItems = null;
        int level = item.content.level;
        viewModel.stateHolder.dispatch(new StartDrag(holder.getAbsoluteAdapterPosition(), level, item.id));
        GoalDetailsDragSession dragSession = viewModel.stateHolder.state.dragSession;
        if (dragSession != null) {
            fragment.activeDrag = new ActiveDragPreview(dragSession.token, item.id, level);
        }
    }

    // The drag ends: an unmoved list flushes the held adapter update; the drag session is closed
    // (CancelDrag, which applies a snapshot that arrived during the drag; a moved list commits it
    // with CommitDragAction, whose to-do move work saves the order shown at the drop) and the state
    // rendered again.
    private void endDrag(GoalDetailsViewModel viewModel) {
        GoalTodoFragment fragment = this.host;
        DragEndResult end = fragment.transitions.finishDrag();
        ActiveDragPreview drag = fragment.activeDrag;
        fragment.activeDrag = null;
        if (end.equals(NoDragChange.INSTANCE) && fragment.cardAdapter != null) {
            fragment.cardAdapter.flushPendingUpdate();
        }
        if (drag != null && end instanceof DragEndItems) {
            DropRequest drop = new DropRequest(drag.itemId, ((DragEndItems) end).items, drag.previewLevel);
            viewModel.processEvents(viewModel.stateHolder.dispatch(new CommitDragAction(drag.sessionToken,
                    GoalDetailsViewModel.newRequestTag("move"), drop)).events);
        } else if (drag != null) {
            viewModel.stateHolder.dispatch(new CancelDrag(drag.sessionToken));
        }
        viewModel.refreshState();
    }

    // Until a goal is available the tab stays blank; then the cards show the to-do summary and the
    // rows are mapped off the main thread and handed to the card list (OutboxFunction 1).
    private void render(GoalDetailsRenderState state) {
        GoalTodoFragment fragment = this.host;
        TodoGoalContentBinding binding = fragment.binding;
        GoalDetailsAvailableProjection available = state != null ? state.available : null;
        if (binding == null || available == null) {
            if (binding != null) {
                fragment.resetContent();
            }
            return;
        }
        Context context = fragment.requireContext();
        GoalDetailsTodoSummary summary = available.todo.summary;
        binding.todoTasksTitle.setText(context.getString(R.string.todo_tasks_x, summary.todoTaskCount));
        ProgressMarker marker = summary.timeStatus;
        if (marker instanceof EmptyMarker || summary.endDate == null) {
            binding.goalTimeInfoCardTitle.setText("--");
            binding.goalTimeInfoCardDesc.setText(context.getString(R.string.goal_date_not_set));
        } else {
            if (marker instanceof NotStartedMarker) {
                binding.goalTimeInfoCardTitle.setText(context.getString(R.string.not_started));
            } else if (marker instanceof DaysLeftMarker) {
                binding.goalTimeInfoCardTitle.setText(context.getString(R.string.left_days_x, ((DaysLeftMarker) marker).days));
            } else {
                // The overdue days in the danger colour between the prefix and the suffix.
                SpannableStringBuilder text = new SpannableStringBuilder(context.getString(R.string.delayed_days_x_prefix));
                int start = text.length();
                text.append(String.valueOf(((OverdueMarker) marker).days));
                int color = AttributeUtils.INSTANCE.getColorFromAttr(context, R.attr.dangerTextColor, new TypedValue());
                text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.append(context.getString(R.string.delayed_days_x_suffix));
                binding.goalTimeInfoCardTitle.setText(text);
            }
            binding.goalTimeInfoCardDesc.setText(context.getString(R.string.until_date, DateTimeUtils.formatDefault(summary.endDate)));
        }
        ((RoundedProgressBar) binding.goalTimeProgressBar).setProgress(summary.daysProgressPermille);
        binding.goalProgressInfoCardTitle.setText(String.format(Locale.getDefault(), "%.1f", summary.tasksProgressPercent) + "%");
        ((CircularProgressBar) binding.goalProgressInfoCardProgress).setProgress((float) summary.tasksProgressPercent);
        binding.goalTasksInfoCardTitle.setText(String.valueOf(summary.totalDoneDaysCount));
        binding.goalTimerInfoCardTitle.setText(summary.totalTimeLogSeconds == 0 ? "0"
                : StringUtils.INSTANCE.getTimeDurationText(context.getResources(), summary.totalTimeLogSeconds, " ", true));

        List rows = available.todo.snapshot.rows;
        boolean empty = rows.isEmpty();
        binding.taskList.setVisibility(empty ? 8 : 0);
        binding.placeholder.setVisibility(empty ? 0 : 8);
        binding.createTaskButton.setVisibility(empty ? 8 : 0);
        ViewScopeTaskBinder binder = fragment.scopeHolder;
        if (binder == null) {
            return;
        }
        // Each submission gets a new epoch; a mapped list whose epoch is no longer pending is dropped.
        long epoch = fragment.pendingId == null ? 1L : fragment.pendingId.longValue() + 1L;
        fragment.pendingId = Long.valueOf(epoch);
        final GoalDetailsClockFacts clockFacts = available.clockFacts;
        final WeekStartSnapshot settings = available.weekStartSnapshot;
        final long generation = state.routeGeneration;
        binder.launchBinding(rows, (Object list, Object continuation) -> {
            ArrayList items = new ArrayList();
            for (Object row : (List) list) {
                items.add(new TaskListItemMapper(clockFacts.today, settings, generation, null, 1).invoke(row, (Continuation) continuation));
            }
            return items;
        }, new OutboxFunction(1, epoch, fragment));
    }
}
