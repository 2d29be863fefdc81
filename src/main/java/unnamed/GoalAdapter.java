/*
 * Feeds a RecyclerView from DiffListAdapter's current list, which holds goal cards and an
 * inactive-goals header. The view type comes from each row's class, and onCreateViewHolder
 * inflates the matching binding. Cards read listState each time they bind, so they use whatever
 * state is set at that moment. RowComparator tells the diff which old and new rows are the same
 * row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fenlania.relax.R;
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsGoalCardBinding;
import com.fenlania.relax.databinding.ActivityMainFragmentGoalsInactiveGoalsHeadBinding;

import java.time.DayOfWeek;
import java.time.LocalDate;

/**
 * The goals tab's list (GoalsFragment.goalAdapter). Rows are as ActionDispatcher kind 21 builds
 * them: GoalDetail cards (view type 0, GoalCardContext) and the InactiveGoalsHeadData header
 * (view type 1) whose button runs foldToggle (MainScreenProvider kind 2).
 */
public final class GoalAdapter extends DiffListAdapter {
    public final FragmentActivity host;
    public final DelegatingHandler callbacks;
    public final MainScreenProvider foldToggle;
    /** The state the rows came from (GoalsChangeObserver kind 1); cards bind to its day and week start. */
    public GoalListState listState;

    public GoalAdapter(FragmentActivity host, DelegatingHandler callbacks, MainScreenProvider foldToggle) {
        // The comparator decides how a submitted list is diffed against the shown one.
        super(new RowComparator());
        this.host = host;
        this.callbacks = callbacks;
        this.foldToggle = foldToggle;
    }

    @Override
    public final int getItemViewType(int position) {
        // Any row that is not a GoalDetail gets type 1 and is later cast to InactiveGoalsHeadData,
        // so the list may hold only these two kinds.
        return this.currentList.get(position) instanceof GoalDetail ? 0 : 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 0) {
            return new GoalCardContext(this.host, ActivityMainFragmentGoalsGoalCardBinding.inflate(inflater, parent, false), this.callbacks);
        }
        ActivityMainFragmentGoalsInactiveGoalsHeadBinding head = ActivityMainFragmentGoalsInactiveGoalsHeadBinding.inflate(inflater, parent, false);
        // The listener is set once at creation, not on each bind; a header holder that is reused
        // keeps the same toggle.
        head.button.setOnClickListener(v -> this.foldToggle.invoke());
        return new HeadHolder(head);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = this.currentList.get(position);
        // Testing the holder's class matches the view type, since type 0 always creates a
        // GoalCardContext.
        if (holder instanceof GoalCardContext) {
            GoalListState state = this.listState;
            // A missing state or selected day falls back to today, for example before the first
            // state arrives.
            LocalDate date = state != null && state.selectedWeekStart != null ? state.selectedWeekStart : LocalDate.now();
            // Without a week start the week begins on Monday.
            DayOfWeek startOfWeek = state != null && state.weekStart != null ? state.weekStart.weekStart : DayOfWeek.MONDAY;
            ((GoalCardContext) holder).bind((GoalDetail) row, date, startOfWeek);
        } else {
            // A folded header offers unfolding, an unfolded one folding.
            ((HeadHolder) holder).binding.button.setCompoundDrawablesWithIntrinsicBounds(0, 0,
                    ((InactiveGoalsHeadData) row).tabFolded ? R.drawable.ic_goals_unfold : R.drawable.ic_goals_fold, 0);
        }
    }

    /** The inactive goals header row. */
    public static final class HeadHolder extends RecyclerView.ViewHolder {
        public final ActivityMainFragmentGoalsInactiveGoalsHeadBinding binding;

        public HeadHolder(ActivityMainFragmentGoalsInactiveGoalsHeadBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /** Goals match by id and the one header matches itself; contents compare by equals. */
    public static final class RowComparator extends DiffUtil.ItemCallback {
        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            if (oldItem instanceof GoalDetail && newItem instanceof GoalDetail) {
                // Same id means the same goal row, so a moved or edited goal is diffed as a move
                // or change rather than a removal and insert.
                return ((GoalDetail) oldItem).goal.getId().equals(((GoalDetail) newItem).goal.getId());
            }
            // Any two headers match, so a fold change rebinds the single header instead of
            // replacing it.
            return oldItem instanceof InactiveGoalsHeadData && newItem instanceof InactiveGoalsHeadData;
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            // Rows that compare equal are not rebound, so a change to listState alone does not
            // refresh cards whose GoalDetail stayed equal.
            return oldItem.equals(newItem);
        }
    }
}
