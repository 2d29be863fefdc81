package unnamed;

import android.content.Context;

import java.util.Set;

/**
 * The plain types that DispatchLambda's unbuilt kinds 16 and 17 read (a goal-detail row's
 * selection, and its check effect). Nothing in the program builds these kinds; each type holds only
 * what DispatchLambda uses.
 */
public final class DispatchLambdaTypes {

    private DispatchLambdaTypes() {
    }

    /** Kinds 16/17: the selected rows, and the row's binding and context. */
    public static final class GoalDetailHost {
        public final Set selection;
        public final TimerViewBinding binding;
        public final Context context;

        public GoalDetailHost(Set selection, TimerViewBinding binding, Context context) {
            this.selection = selection;
            this.binding = binding;
            this.context = context;
        }
    }

    /** Kind 17: how the row was checked. */
    public static final class GoalDetailState {
        public final ItemCheckMode checkMode;

        public GoalDetailState(ItemCheckMode checkMode) {
            this.checkMode = checkMode;
        }
    }
}
