/*
 * Callback for the check-in-tasks widget configuration activity, with behaviour chosen by kind.
 * Kind 0 toggles a tapped task in a manual selection and publishes the list state with updated
 * check marks. Kind 1 renders a list state: it sets list and empty visibility and the confirm and
 * back buttons, then submits the goal groups to the adapter. Any other kind maps goal details to
 * goal items, each listing its selectable pending tasks. Kinds 0 and 1 return UnitValue, and the
 * default returns the new list.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import android.content.res.Resources;
import android.view.View;

import com.fenlania.relax.R;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.model.GoalThemeColor;
import com.fenlania.relax.feature.widget_check_in_tasks_config.WidgetCheckInTasksConfigActivity;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import com.fenlania.relax.domain.model.Task;

public final class WidgetCheckInTasksLambda implements ResultMapper {
    /**
     * Chooses the behaviour in invoke: 0, 1, or any other value for the goal-details mapping.
     */
    public final int kind;
    public final WidgetCheckInTasksConfigActivity activity;

    public WidgetCheckInTasksLambda(WidgetCheckInTasksConfigActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        WidgetCheckInTasksConfigActivity activity = this.activity;
        switch (kind) {
            case 0: {
                // Toggles the tapped task in a manual selection and refreshes the check marks of all rows.
                UUID taskId = (UUID) obj;
                int stableFlag = WidgetCheckInTasksConfigActivity.stableFlag;
                SessionLease widget = activity.selectedTask;
                // Without a widget lease, or with one the controller no longer accepts, the tap
                // does nothing and no state is published.
                if (widget != null && activity.getController().isLeaseValid(widget)) {
                    TaskSelectionViewModel viewModel = activity.getViewModel();
                    androidx.lifecycle.MutableLiveData uiState = viewModel.stateLiveData;
                    WidgetCheckInTasksConfigListState state = viewModel.currentState();
                    IdSelection selection = state.selectionState;
                    IdSelection updated;
                    // Only a manual selection (ItemsSnapshot) can be toggled; any other selection
                    // type passes through unchanged.
                    if (selection instanceof ItemsSnapshot) {
                        ItemsSnapshot manual = (ItemsSnapshot) selection;
                        List checkedIds = manual.nodes;
                        List availableIds = manual.items;
                        // An id that is not among the available ids is ignored, and the selection
                        // stays as it was.
                        if (availableIds.contains(taskId)) {
                            // Unchecks the id if present, otherwise appends it. With [a] checked,
                            // tapping b gives [a, b] and tapping a gives [].
                            ArrayList toggled = new ArrayList(checkedIds.contains(taskId) ? CollectionsKt.minus(checkedIds, taskId) : CollectionsKt.plus(checkedIds, taskId));
                            updated = new ItemsSnapshot(toggled, availableIds);
                        } else {
                            updated = selection;
                        }
                    } else {
                        updated = selection;
                    }
                    // Reference comparison: a new snapshot exists only when a toggle happened, so
                    // the goal rows are rebuilt only then.
                    if (updated != selection) {
                        // A set makes each row's membership check a hash lookup instead of a scan
                        // of the list.
                        Set selectedIds = CollectionsKt.toSet(((ItemsSnapshot) updated).nodes);
                        Iterable goals = state.groups;
                        ArrayList newGoals = new ArrayList<>(CollectionSizes.sizeOrDefault(goals, 10));
                        for (WidgetConfigGoalItem goal : (Iterable<WidgetConfigGoalItem>) goals) {
                            Iterable tasks = goal.tasks;
                            ArrayList newTasks = new ArrayList<>(CollectionSizes.sizeOrDefault(tasks, 10));
                            for (WidgetProgressTasksConfigTaskItem task : (Iterable<WidgetProgressTasksConfigTaskItem>) tasks) {
                                newTasks.add(WidgetProgressTasksConfigTaskItem.copy(task, selectedIds.contains(task.id)));
                            }
                            newGoals.add(WidgetConfigGoalItem.withTasks(goal, newTasks));
                        }
                        state = new WidgetCheckInTasksConfigListState(newGoals, updated);
                    }
                    // The state is published even when nothing changed, which sets the current
                    // value again.
                    uiState.setValue(state);
                }
                return unit;
            }
            case 1: {
                WidgetCheckInTasksConfigListState state = (WidgetCheckInTasksConfigListState) obj;
                int stableFlag = WidgetCheckInTasksConfigActivity.stableFlag;
                // Until hasSelection is true, the list and the empty view both stay hidden.
                boolean loaded = state.hasSelection;
                ListScreenViews binding = activity.binding;
                // Each step reads binding again and throws if it is not yet set, so this must run
                // after the views exist.
                if (binding == null) {
                    WidgetRenderUtils.throwUninitialized("binding");
                    throw null;
                }
                View contentView = binding.recyclerView;
                boolean hasGoals = !state.noGroups;
                // 0 is View.VISIBLE and 8 is View.GONE. A loaded state with goals shows the list,
                // one without goals shows the empty view, and an unloaded state hides both.
                contentView.setVisibility(loaded && hasGoals ? 0 : 8);
                ListScreenViews binding1 = activity.binding;
                if (binding1 == null) {
                    WidgetRenderUtils.throwUninitialized("binding");
                    throw null;
                }
                binding1.emptyView.setVisibility(loaded && !hasGoals ? 0 : 8);
                ListScreenViews binding2 = activity.binding;
                if (binding2 == null) {
                    WidgetRenderUtils.throwUninitialized("binding");
                    throw null;
                }
                // Confirm is enabled only when the selected goal is a TreeBuilder.
                binding2.confirmButton.setEnabled(state.selectedGoal instanceof TreeBuilder);
                ListScreenViews binding3 = activity.binding;
                if (binding3 == null) {
                    WidgetRenderUtils.throwUninitialized("binding");
                    throw null;
                }
                // Back mirrors confirm's enabled state, which was set just above.
                binding3.backButton.setEnabled(binding3.confirmButton.isEnabled());
                ConfigAdapterView adapter = activity.adapter;
                if (adapter == null) {
                    WidgetRenderUtils.throwUninitialized("adapter");
                    throw null;
                }
                adapter.submitList(state.groups);
                return unit;
            }
            default: {
                // Maps goal details to selectable options; completed or ended goals offer no tasks.
                Iterable details = (List) obj;
                // The date is read once for the whole batch, so every goal is judged against the
                // same day.
                LocalDate today = LocalDate.now();
                ArrayList goalOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(details, 10));
                for (GoalDetail detail : (Iterable<GoalDetail>) details) {
                    Goal goal = detail.goal;
                    UUID goalId = goal.getId();
                    Resources resources = activity.getResources();
                    String title = goal.getTitle();
                    // A null or empty title falls back to the unnamed string resource; a title of
                    // only spaces is kept.
                    if (title == null || title.length() == 0) {
                        title = resources.getString(R.string.unnamed);
                    }
                    GoalThemeColor color = goal.getThemeColor();
                    // A goal without a theme colour yields a null ARGB.
                    Integer colorArgb = color != null ? Integer.valueOf(color.getArgb()) : null;
                    Iterable tasks;
                    // A completed goal, or one ended by today, still appears as a goal item but
                    // with an empty task list.
                    if (!detail.isCompleted() && !detail.isEndedBy(today)) {
                        ArrayList pendingTasks = new ArrayList<>();
                        tasks = pendingTasks;
                        for (Object item : detail.getTasks()) {
                            DetailTaskTree tree = (DetailTaskTree) item;
                            // Keeps only tasks that are neither done nor archived, in their
                            // original order.
                            if (!tree.isDone() && !tree.isArchived()) {
                                pendingTasks.add(item);
                            }
                        }
                    } else {
                        tasks = kotlin.collections.EmptyList.INSTANCE;
                    }
                    ArrayList taskOptions = new ArrayList<>(CollectionSizes.sizeOrDefault(tasks, 10));
                    for (DetailTaskTree tree : (Iterable<DetailTaskTree>) tasks) {
                        UUID taskId = tree.task.getId();
                        Resources taskResources = activity.getResources();
                        String taskTitle = tree.task.getTitle();
                        if (taskTitle == null || taskTitle.length() == 0) {
                            taskTitle = taskResources.getString(R.string.unnamed);
                        }
                        boolean checkedIn = tree.isCheckedIn();
                        // hasParent is true for any tree with a parent link, that is, for a
                        // subtask.
                        boolean hasParent = tree.parent != null;
                        taskOptions.add(new TaskOption(taskId, taskTitle, checkedIn, hasParent));
                    }
                    goalOptions.add(new WidgetConfigGoalItem(goalId, title, colorArgb, taskOptions));
                }
                return goalOptions;
            }
        }
    }

    /*
     * The types WidgetCheckInTasksLambda's default case (goal details mapped to options) reads. Nothing
     * builds that case: it reads another version's task tree (with archive and check-in flags and a link
     * to its parent) and 4-field task options, which the program's DetailTaskTree and option enum are
     * not. Each holds only what the case reads.
     */

    /** A goal's task as the default case reads it: the task, its parent tree and its flags. */
    public static final class DetailTaskTree {
        public final Task task;
        /**
         * Null for a top-level task; the default case turns this into TaskOption.hasParent.
         */
        public final DetailTaskTree parent;
        private final boolean done;
        private final boolean archived;
        private final boolean checkedIn;

        public DetailTaskTree(Task task, DetailTaskTree parent, boolean done, boolean archived, boolean checkedIn) {
            this.task = task;
            this.parent = parent;
            this.done = done;
            this.archived = archived;
            this.checkedIn = checkedIn;
        }

        public final boolean isDone() {
            return this.done;
        }

        public final boolean isArchived() {
            return this.archived;
        }

        public final boolean isCheckedIn() {
            return this.checkedIn;
        }
    }

    /** One selectable task of a goal: its id, title, whether it is checked in and whether it has a parent. */
    public static final class TaskOption {
        public final UUID taskId;
        public final String title;
        public final boolean checkedIn;
        public final boolean hasParent;

        public TaskOption(UUID taskId, String title, boolean checkedIn, boolean hasParent) {
            this.taskId = taskId;
            this.title = title;
            this.checkedIn = checkedIn;
            this.hasParent = hasParent;
        }
    }
}
