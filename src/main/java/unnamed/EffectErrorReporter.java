package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The error handler an EffectBatchRunner calls with (effect, error) when a screen's effect fails:
 * it records the failure as a non-fatal crash report and returns, so the runner still decides on
 * retry or discard. kind is the screen's tag as its provider passes it (2 add-goal review, 17 goal
 * editor, 21 goal basic info step).
 */
public final class EffectErrorReporter implements Function2<Object, Object, Object> {
    public final int kind;

    public EffectErrorReporter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effect, Object error) {
        DebugFlags.logException((Throwable) error);
        return Unit.INSTANCE;
    }
}
