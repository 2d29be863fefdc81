/*
 * Turns loaded goals into config rows and shows them in a diffed list. itemsFor builds immutable
 * Item values from GoalFacts and setItems hands them to the base adapter. The ItemDiff given to
 * the constructor then matches old and new rows by goal id and rebinds a row only when its Item
 * differs. onBindViewHolder reads each Item back by position and wires its tap to onGoalClick.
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
 * Goal list of the goal-detail widget config screen: one row per goal (TaskDetailConfigItemBinding,
 * as ConfigAdapterView's task rows), its bar in the goal's colour and its check icon shown when it
 * is the selected goal. A tap hands the row's goal id to onGoalClick.
 */
public final class GoalDetailConfigListAdapter extends BaseListAdapter {
    public final Function1 onGoalClick;

    public GoalDetailConfigListAdapter(Function1 onGoalClick) {
        super(new ItemDiff());
        this.onGoalClick = onGoalClick;
    }

    /** The rows of the loaded goals (GoalFacts), the one with selectedId checked. */
    public static List itemsFor(List goals, UUID selectedId) {
        // Sized to the goal count, since each goal yields exactly one row.
        ArrayList items = new ArrayList(goals.size());
        for (Object goal : goals) {
            GoalFacts facts = (GoalFacts) goal;
            // Only the goal whose id equals selectedId is checked; a null selectedId leaves every
            // row unchecked.
            items.add(new Item(facts.id, facts.title, facts.themeColor, facts.id.equals(selectedId)));
        }
        return items;
    }

    public final void setItems(List items) {
        // The list is diffed against the current one with the ItemDiff passed to the constructor.
        submitList(items);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemHolder(TaskDetailConfigItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Item item = (Item) getItem(position);
        TaskDetailConfigItemBinding binding = ((ItemHolder) holder).binding;
        binding.taskTitle.setText(item.title);
        // A null colour clears the bar's background, so a recycled holder does not keep the
        // previous row's colour.
        if (item.color != null) {
            binding.bar.setBackgroundColor(item.color);
        } else {
            binding.bar.setBackground(null);
        }
        // 0 and 4 are View.VISIBLE and View.INVISIBLE, so a hidden icon still keeps its space and
        // titles stay aligned.
        binding.checkIcon.setVisibility(item.selected ? 0 : 4);
        // The listener captures this bind's item, so a rebound holder reports its new goal id.
        binding.rootView.setOnClickListener(v -> this.onGoalClick.invoke(item.goalId));
    }

    static final class ItemHolder extends RecyclerView.ViewHolder {
        final TaskDetailConfigItemBinding binding;

        ItemHolder(TaskDetailConfigItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }

    public static final class Item {
        public final UUID goalId;
        public final String title;
        public final Integer color;
        public final boolean selected;

        public Item(UUID goalId, String title, Integer color, boolean selected) {
            this.goalId = goalId;
            this.title = title;
            this.color = color;
            this.selected = selected;
        }

        /**
         * Selection is part of equality, so moving the check between two goals marks both rows as
         * changed and rebinds them.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Item)) {
                return false;
            }
            Item other = (Item) o;
            return Objects.equals(goalId, other.goalId) && Objects.equals(title, other.title)
                    && Objects.equals(color, other.color) && selected == other.selected;
        }

        @Override
        public int hashCode() {
            return Objects.hash(goalId, title, color, selected);
        }
    }

    static final class ItemDiff extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Rows with the same goal id count as the same item, so a change of title, colour or
            // selection updates the row in place instead of removing and re-adding it.
            return Objects.equals(((Item) oldItem).goalId, ((Item) newItem).goalId);
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            return oldItem.equals(newItem);
        }
    }
}
