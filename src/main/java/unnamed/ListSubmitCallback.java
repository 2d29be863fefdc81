package unnamed;

import android.transition.TransitionManager;
import android.view.View;

/**
 * Runs once the done-goal list's rows are committed (GoalReviewStateHandler posts it as
 * PostedAction 9): shows the list, or its placeholder when there are no rows. A render that a
 * later one has replaced (another generation) does nothing. The render the status switch asked to
 * animate (renderTask holds its status and emptiness) runs as a transition and is then cleared.
 */
public final class ListSubmitCallback {
    public final DoneGoalFragment fragment;
    public final long generation;
    public final boolean isEmpty;
    public final int ordinal;

    public ListSubmitCallback(DoneGoalFragment fragment, long generation, boolean isEmpty, int ordinal) {
        this.fragment = fragment;
        this.generation = generation;
        this.isEmpty = isEmpty;
        this.ordinal = ordinal;
    }

    public final void invoke() {
        DoneGoalContentBinding binding = fragment.binding;
        if (fragment.generation != generation || binding == null) {
            return;
        }
        ObjectPair pending = fragment.renderTask;
        if (pending != null && ((Number) pending.first).intValue() == ordinal && ((Boolean) pending.second).booleanValue() == isEmpty) {
            fragment.renderTask = null;
            TransitionManager.beginDelayedTransition(binding.root);
        }
        binding.taskList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        binding.placeholder.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
    }
}
