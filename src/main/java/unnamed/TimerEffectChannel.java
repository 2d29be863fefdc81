package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Where TimerNotificationScheduler reports each effect's outcome: sink receives an
 * EffectAppliedEvent, stateReader gives the owner's current TimerState for its snapshot.
 */
public final class TimerEffectChannel {
    public final Function1 sink;
    public final Function1 stateReader;

    public TimerEffectChannel(Function1 sink, Function1 stateReader) {
        this.sink = sink;
        this.stateReader = stateReader;
    }
}
