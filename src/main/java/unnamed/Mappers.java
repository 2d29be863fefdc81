package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * TimerNotificationScheduler's default event sink (kind 17): with no observer handed in, each
 * EffectAppliedEvent is dropped.
 */
public final class Mappers implements Function1 {
    public final int kind;

    public Mappers(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        return kotlin.Unit.INSTANCE;
    }
}
