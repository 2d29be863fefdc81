/*
 * Wraps a MutableStateFlow behind the read-only StateFlow interface, forwarding the value, replay
 * cache and collection to it, so holders expose state without its setters.
 */
package unnamed;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Read-only view of a MutableStateFlow: holders hand it out so that only they set state.
 */
public final class ReadonlyStateFlow implements StateFlow {
    public final MutableStateFlow state;

    public ReadonlyStateFlow(MutableStateFlow state) {
        this.state = state;
    }

    @Override
    public final Object getValue() {
        return this.state.getValue();
    }

    @Override
    public final List getReplayCache() {
        return this.state.getReplayCache();
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Passes the collector and continuation on unchanged, so whatever the wrapped flow's
        // collect returns, including its suspension result, comes back as is.
        return this.state.collect(collector, continuation);
    }
}
