package unnamed;

import androidx.fragment.app.FragmentActivity;

import com.fenlania.relax.utils.GoalConfirmUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The completed-goals screen's two confirmations (CompletedGoalsProvider 1's ActivityCallback, a
 * several-roles name): kind 0 asks before deleting a goal, naming its title; kind 1 asks before a
 * goal goes back to to-do. onConfirm runs only on confirm.
 */
public final class CompletedGoalConfirm {
    public final FragmentActivity activity;
    public final int kind;

    public CompletedGoalConfirm(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void ask(String title, Function0 onConfirm) {
        Function0<Unit> confirmed = () -> {
            onConfirm.invoke();
            return Unit.INSTANCE;
        };
        if (this.kind == 0) {
            GoalConfirmUtils.INSTANCE.confirmDelete(this.activity, title, confirmed);
        } else {
            GoalConfirmUtils.INSTANCE.confirmCancelDone(this.activity, confirmed);
        }
    }
}
