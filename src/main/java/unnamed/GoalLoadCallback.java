package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by the goals tab when a goal's delete (ResumableTask 14) or complete (15) was Applied for
 * the session it was sent with. It hands the token that trackVisibility issued for that goal back
 * to the tracker (ViewModelLazy kind 15), which acts only while the token is still the pending one
 * and reveals once its other mark (ready) is set too.
 */
public final class GoalLoadCallback implements Function0<Unit> {
    private final GoalsFragment fragment;
    private final long generation;

    /** kind is 0 for delete and 1 for complete; both take the same step. */
    public GoalLoadCallback(GoalsFragment fragment, long generation, int kind) {
        this.fragment = fragment;
        this.generation = generation;
    }

    @Override
    public Unit invoke() {
        fragment.lifecycleTracker.onTimerFired(generation);
        return Unit.INSTANCE;
    }
}
