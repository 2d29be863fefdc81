/*
 * Flattens the config screens' goal groups into one list row per task and shows them in a
 * RecyclerView. submitList turns each group into Row values holding the task id, title, a nullable
 * colour and the selected flag, then hands the flat list to the base adapter. The base adapter's
 * RowDiff matches rows by task id and rebinds a row only when any of its four fields changed.
 * onBindViewHolder paints a row and sends taps to onTaskClick with that row's task id.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

import kotlin.jvm.functions.Function1;

/**
 * Task list of the task widget config screens (task detail, progress trend, weekly check-in). The
 * screens submit goal groups (WidgetTaskDetailConfigGoalItem or GroupOption); each task of a group
 * becomes one row, its bar in the goal's colour and its check icon shown when it is the selected
 * task. A tap hands the row's task id to onTaskClick.
 */
public final class ConfigAdapterView extends BaseListAdapter {
    public final Function1 onTaskClick;

    /**
     * The RowDiff passed to the base adapter decides which rows rebind after each submitList.
     */
    public ConfigAdapterView(Function1 onTaskClick) {
        super(new RowDiff());
        this.onTaskClick = onTaskClick;
    }

    @Override
    public final void submitList(List groups) {
        // A null list is passed on as is, which clears the shown rows instead of building an empty
        // list.
        if (groups == null) {
            super.submitList(null);
            return;
        }
        ArrayList rows = new ArrayList();
        // Rows keep group order, then task order within each group; a group with no tasks adds no
        // rows.
        for (Object group : groups) {
            if (group instanceof WidgetTaskDetailConfigGoalItem) {
                WidgetTaskDetailConfigGoalItem goal = (WidgetTaskDetailConfigGoalItem) group;
                for (Object task : goal.tasks) {
                    WidgetTaskDetailConfigTaskItem item = (WidgetTaskDetailConfigTaskItem) task;
                    rows.add(new Row(item.taskId, item.title, goal.themeColor, item.selected));
                }
            } else if (group instanceof WidgetConfigGoalItem) {
                WidgetConfigGoalItem goal = (WidgetConfigGoalItem) group;
                for (Object task : goal.tasks) {
                    WidgetProgressTasksConfigTaskItem item = (WidgetProgressTasksConfigTaskItem) task;
                    rows.add(new Row(item.id, item.title, goal.themeColor, item.selected));
                }
            } else {
                // Any group that is neither of the two goal item types is cast to GroupOption, so
                // another type fails here with a ClassCastException. The group's icon value fills
                // the row's colour slot.
                GroupOption goal = (GroupOption) group;
                for (Object task : goal.members) {
                    MemberOption item = (MemberOption) task;
                    rows.add(new Row(item.id, item.name, goal.icon, item.selected));
                }
            }
        }
        super.submitList(rows);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowHolder(TaskDetailConfigItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Row row = (Row) getItem(position);
        TaskDetailConfigItemBinding binding = ((RowHolder) holder).binding;
        binding.taskTitle.setText(row.title);
        // With no colour the background is removed, so a recycled holder does not keep the bar of
        // the row it showed before.
        if (row.color != null) {
            binding.bar.setBackgroundColor(row.color);
        } else {
            binding.bar.setBackground(null);
        }
        // 0 and 4 are View.VISIBLE and View.INVISIBLE; INVISIBLE keeps the icon's space in the
        // layout when the row is not selected.
        binding.checkIcon.setVisibility(row.selected ? 0 : 4);
        // The listener is set again on each bind, so a recycled view reports the task id of the
        // row now bound, not of the row it held before.
        binding.rootView.setOnClickListener(v -> this.onTaskClick.invoke(row.taskId));
    }

    static final class RowHolder extends RecyclerView.ViewHolder {
        final TaskDetailConfigItemBinding binding;

        RowHolder(TaskDetailConfigItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    static final class Row {
        final UUID taskId;
        final String title;
        final Integer color;
        final boolean selected;

        Row(UUID taskId, String title, Integer color, boolean selected) {
            this.taskId = taskId;
            this.title = title;
            this.color = color;
            this.selected = selected;
        }

        /**
         * RowDiff.areContentsTheSame compares rows with this. For example, toggling selected on
         * one task keeps its id, so that row is updated in place rather than removed and added
         * again.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Row)) {
                return false;
            }
            Row other = (Row) o;
            return Objects.equals(taskId, other.taskId) && Objects.equals(title, other.title)
                    && Objects.equals(color, other.color) && selected == other.selected;
        }

        @Override
        public int hashCode() {
            return Objects.hash(taskId, title, color, selected);
        }
    }

    static final class RowDiff extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Identity is the task id alone, so a renamed or recoloured task counts as the same
            // row with changed contents.
            return Objects.equals(((Row) oldItem).taskId, ((Row) newItem).taskId);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
