package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsGoalCardBinding;
import com.fenlania.relax.utils.AttributeUtils;
import com.fenlania.relax.utils.DateUtils;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.Collection;
import java.util.Map;
import java.util.UUID;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One goal card of the goals tab (GoalAdapter view type 0). Its row is kept as a MainGoalItemPlan:
 * the popup menu (PostedAction 14, GoalMenuClickListener) reads its popup snapshot, and the drag
 * (SwipeActionCallback) its key and drop group. callbacks is GoalsFragment's DelegatingHandler.
 */
public final class GoalCardContext extends RecyclerView.ViewHolder {
    public final FragmentActivity host;
    public final Context context;
    public final ActivityMainFragmentGoalsGoalCardBinding binding;
    public final DelegatingHandler callbacks;
    /** The bound row; null until the first bind. */
    public MainGoalItemPlan item;
    /** The delayed menu job (PostedAction 14) SwipeActionCallback posts when a drag starts. */
    public PostedAction pendingAction;
    public AnchoredPopup menuPopup;
    /** Draws the content's swipe; the card opens as far as its action area is wide. */
    public final SwipeRenderer renderer;

    public GoalCardContext(FragmentActivity host, ActivityMainFragmentGoalsGoalCardBinding binding, DelegatingHandler callbacks) {
        super(binding.getRoot());
        this.host = host;
        this.context = binding.getRoot().getContext();
        this.binding = binding;
        this.callbacks = callbacks;
        this.renderer = new SwipeRenderer(binding.mainContainer, () -> (float) binding.actionArea.getWidth());
        // A tap on a slid card closes it; otherwise it opens the goal, unless the menu is up.
        binding.mainContainer.setOnClickListener(v -> {
            if (binding.mainContainer.getTranslationX() != 0.0f) {
                closeSwipe(true);
            } else if ((menuPopup == null || !menuPopup.isShowing()) && item != null) {
                Intent intent = NavigationRouter.buildIntent(context, NavRoutes.goalDetailsRoute.buildEnvelope(new GoalDetailsArgs(item.key.toString()), RouteSource.InApp, UUID.randomUUID().toString()), RouteSource.InApp);
                if (intent != null) {
                    context.startActivity(intent);
                }
            }
        });
        // The swiped-open action area: pause/resume today (GoalScreenAction 1/2, as the menu) and edit.
        binding.pauseButton.setOnClickListener(v -> runAction(1));
        binding.resumeButton.setOnClickListener(v -> runAction(2));
        binding.editButton.setOnClickListener(v -> {
            if (item != null) {
                ScheduleSupport.openEditGoal(context, item.key);
            }
            closeSwipe(true);
        });
    }

    private void runAction(int kind) {
        if (item != null) {
            GoalScreenController goalsViewModel = ((GoalsFragment) callbacks.stubBinding).getGoalsViewModel();
            BuildersKt.launch(ViewModelKt.getViewModelScope(goalsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GoalScreenAction(goalsViewModel, item.key, null, kind));
        }
        closeSwipe(true);
    }

    /** Shows detail as of date (the list's selected day) with the week starting on startOfWeek. */
    public final void bind(GoalDetail detail, LocalDate date, DayOfWeek startOfWeek) {
        UUID id = detail.goal.getId();
        String title = detail.goal.getTitle();
        boolean paused = detail.isPaused(date);
        // A goal counts as done once its status row has a done date.
        boolean done = detail.status != null && detail.status.doneDate != null;
        GoalCardPopupSnapshot popup = new GoalCardPopupSnapshot(id, title, paused, done);
        this.item = new MainGoalItemPlan(id, getItemId(), date, startOfWeek, detail, paused, done, paused ? GoalCardSection.PAUSED : GoalCardSection.ACTIVE, popup);
        binding.title.setText(title == null || title.length() == 0 ? context.getString(R.string.unnamed) : title);
        binding.pauseButton.setVisibility(paused ? View.GONE : View.VISIBLE);
        binding.resumeButton.setVisibility(paused ? View.VISIBLE : View.GONE);
        binding.progress.setProgress((int) detail.completionPercent(date, startOfWeek));
        // Date info: days until the start, else days left until the end (orange within a week).
        LocalDate today = LocalDate.now();
        LocalDate start = detail.goal.getStartDate();
        LocalDate end = detail.goal.getEndDate();
        binding.dateInfo.setVisibility(paused ? View.GONE : View.VISIBLE);
        if (start == null || end == null) {
            binding.dateInfo.setText(R.string.no_date);
            binding.dateInfo.setTextColor(AttributeUtils.INSTANCE.getColorFromAttr(context, R.attr.subText2Color, new TypedValue()));
        } else {
            int toStart = DateUtils.INSTANCE.getDaysCountBetween(today, start);
            int toEnd = DateUtils.INSTANCE.getDaysCountBetween(today, end);
            if (toStart > 1) {
                binding.dateInfo.setText(context.getString(R.string.starts_in_x_d, toStart - 1));
                binding.dateInfo.setTextColor(AttributeUtils.INSTANCE.getColorFromAttr(context, R.attr.subText2Color, new TypedValue()));
            } else if (toEnd < 1) {
                binding.dateInfo.setText(R.string.expired);
                binding.dateInfo.setTextColor(AttributeUtils.INSTANCE.getColorFromAttr(context, R.attr.dangerTextColor, new TypedValue()));
            } else {
                binding.dateInfo.setText(context.getString(R.string.x_d_left, toEnd));
                binding.dateInfo.setTextColor(toEnd <= 7 ? Color.parseColor("#FFAA0C") : AttributeUtils.INSTANCE.getColorFromAttr(context, R.attr.subText2Color, new TypedValue()));
            }
        }
        // Missed tasks: not done or quit, and past their end (or start) date; done count over all tasks.
        int expired = 0;
        int doneCount = 0;
        Collection<?> tasks = ((Map<?, ?>) detail.tasksByIdLazy.getValue()).values();
        for (Object node : tasks) {
            DetailTaskTree tree = (DetailTaskTree) node;
            boolean taskDone = tree.status != null && tree.status.isDone;
            LocalDate due = tree.task.getEndDate() != null ? tree.task.getEndDate() : tree.task.getStartDate();
            if (taskDone) {
                doneCount++;
            } else if ((tree.status == null || !tree.status.isQuit) && due != null && today.isAfter(due)) {
                expired++;
            }
        }
        binding.expiredTaskInfo.setVisibility(!paused && expired > 0 ? View.VISIBLE : View.GONE);
        binding.expiredTaskInfo.setText(context.getString(R.string.missed_tasks_x, expired));
        binding.doneTaskInfo.setVisibility(View.VISIBLE);
        binding.doneTaskCountProgress.setVisibility(View.VISIBLE);
        binding.doneTaskInfo.setText(context.getString(R.string.x_tasks_done, doneCount + "/" + tasks.size()));
        binding.doneTaskCountProgress.setProgress(tasks.isEmpty() ? 0f : doneCount * 100f / tasks.size());
        binding.doneTaskCountProgress.setProgressBarColor(detail.goal.getThemeColor() != null ? detail.goal.getThemeColor().getArgb() : Color.rgb(108, 140, 255));
    }

    /**
     * Drops the offset the touch helper gives the whole card: drags move it only through the
     * helper's vertical draw, and swipes move the content alone.
     */
    public final void resetSwipe() {
        this.itemView.setTranslationX(0.0f);
    }

    /** Slides the card content back to rest and drops any open menu. */
    public final void closeSwipe(boolean animate) {
        if (menuPopup != null) {
            menuPopup.dismiss();
            menuPopup = null;
        }
        if (animate) {
            renderer.settle(0.0f, ScrollSource.Programmatic, null);
        } else {
            renderer.offsetAnimator.cancel();
            if (renderer.spring != null) {
                renderer.spring.cancel();
            }
            renderer.renderOffset(0.0f);
        }
    }
}
