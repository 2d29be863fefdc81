/*
 * A single shared trace object that means "no trace". Its options are always NONE, and asking it
 * for a child trace always throws.
 */
package unnamed;

import java.util.UUID;

/**
 * Trace that stands for the absence of a trace; it cannot have child traces.
 */
public final class NullTrace extends ConfiguredRecord {
    public static final NullTrace NULL_TRACE;

    public NullTrace(String name, UUID traceId, String traceName, TraceOptions options, StateHolder5 state) {
        super(name, traceId, traceName, options, state);
    }

    @Override
    public TraceOptions traceOptions() {
        return TraceOptionsDefaults.NONE;
    }

    @Override
    public TraceNode createChildTrace(String name, TraceOptions options, StateHolder5 state) {
        // Any attempt to nest a trace under the no-trace object fails with IllegalStateException.
        IllegalStateException exception = new IllegalStateException("Can't create child trace for no trace!");
        throw exception;
    }

    static {
        // A new random id is drawn when the class loads, so the shared instance gets a different
        // id in each process.
        UUID traceId = UUID.randomUUID();
        String traceName = TraceIds.format(traceId);
        TraceOptions options = TraceOptionsDefaults.NONE;
        StateHolder5 state = StateHolders.current();
        NULL_TRACE = new NullTrace("<skip trace>", traceId, traceName, options, state);
    }
}
