package unnamed;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * GoalsFragment's two observers. Kind 0 shows the New Year promotion badge for the main view
 * model's promotion state (null hides it), its countdown run by ResumableTask 13 in the view's
 * scope as the fragment's pendingJob. Kind 1 shows a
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
        GoalsFragmentBinding binding = fragment.binding;
        if (binding == null) {
            return UnitValue.INSTANCE;
        }
        if (this.kind == 0) {
            // Each state replaces the countdown of the one before.
            if (fragment.pendingJob != null) {
                fragment.pendingJob.cancel((java.util.concurrent.CancellationException) null);
            }
            if (value == null) {
                binding.promotionNewYear2025Badge.setVisibility(View.GONE);
                return UnitValue.INSTANCE;
            }
            binding.promotionNewYear2025Badge.setVisibility(View.VISIBLE);
            fragment.pendingJob = BuildersKt.launch(CommonUtils5.getLifecycleScope(fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask((NewYearPromotionShown) value, fragment, null, 13));
            return UnitValue.INSTANCE;
        }
        GoalListState state = (GoalListState) value;
        List rows = state.items;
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
