package unnamed;

import com.fenlania.relax.feature.goal_details.GoalDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * GoalDetailsActivity's LiveData observers, by kind: 1 renders each new screen state, 2 renders the
 * oldest queued effect once one is queued (consumePendingEffect waits for the resumed state). Kind 0
 * is the message observer, whose view-model side is not written yet.
 */
public final class GoalDetailsObserver implements Function1 {
    public final GoalDetailsActivity activity;
    public final int kind;

    public GoalDetailsObserver(GoalDetailsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 1:
                if (value != null) {
                    this.activity.render((GoalDetailsRenderState) value);
                }
                return Unit.INSTANCE;
            case 2:
                this.activity.consumePendingEffect();
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("No goal details observer for kind " + this.kind);
        }
    }
}
