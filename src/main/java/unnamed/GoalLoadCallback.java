package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run by the goals tab when a goal's delete (ResumableTask 14) or complete (15) was Applied for
 * the session it was sent with. The goal row reveal that trackVisibility armed under
 * {@code generation} may now run: the load side is ready, and the reveal happens once its timer
 * has fired as well (ViewModelLazy.onTimerFired checks the same two marks). A newer
 * trackVisibility or a release leaves this one stale and it does nothing.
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
        ViewModelLazy tracker = fragment.lifecycleTracker;
        DwellTimer timer = (DwellTimer) tracker.fourth;
        Long pending = timer.pending;
        if (pending == null || pending != generation) {
            return Unit.INSTANCE;
        }
        timer.ready = true;
        if (timer.fired) {
            timer.advance();
            tracker.revealIfVisible();
        }
        return Unit.INSTANCE;
    }
}
