package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * GoalsFragment's two list observers. Kind 0 takes the user's goals (UserViewModel.goalsData) into
 * the goals controller, which rebuilds its list state (ActionDispatcher kind 21). Kind 1 shows a
 * built GoalListState (goalsUpdates): the list or the empty placeholder, the rows, and the mark
 * that lets the goal-row reveal (ViewModelLazy kind 15) run once its timer has fired.
 */
public final class GoalsChangeObserver implements ResultMapper {
    public final GoalsFragment fragment;
    public final int kind;

    public GoalsChangeObserver(GoalsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        GoalsFragment fragment = this.fragment;
        if (this.kind == 0) {
            fragment.getGoalsViewModel().goalsData.setValue(value);
            return UnitValue.INSTANCE;
        }
        GoalListState state = (GoalListState) value;
        List rows = state.items;
        GoalsFragmentBinding binding = fragment.binding;
        if (binding == null) {
            return UnitValue.INSTANCE;
        }
        boolean empty = rows.isEmpty();
        binding.goalList.setVisibility(empty ? View.GONE : View.VISIBLE);
        binding.placeholder.setVisibility(empty ? View.VISIBLE : View.GONE);
        binding.createGoalButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Read before the list changes: a list showing its first row whole is kept at the top.
        RecyclerView.LayoutManager layoutManager = binding.goalList.getLayoutManager();
        boolean atTop = layoutManager instanceof LinearLayoutManager && ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition() == 0;
        fragment.goals = rows;
        if (fragment.goalAdapter != null) {
            fragment.goalAdapter.listState = state;
        }
        fragment.updateGoals(rows, atTop);
        // The list has taken this state; a reveal whose timer already fired runs now.
        unnamed.ViewModelLazy tracker = fragment.lifecycleTracker;
        DwellTimer timer = (DwellTimer) tracker.fourth;
        timer.ready = true;
        // Only the armed token's reveal runs, once: advancing leaves pending behind current.
        if (timer.pending != null && timer.pending.longValue() == timer.current && timer.fired) {
            timer.advance();
            tracker.revealIfVisible();
        }
        return UnitValue.INSTANCE;
    }
}
