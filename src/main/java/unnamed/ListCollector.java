/*
 * Collects lists from a flow. For each emission it dispatches the list to the owner's store as
 * TimedItems, stamped with the value fixed at construction, then republishes the owner's state.
 * Returning Unit lets collection go on to the next list.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;
import java.util.List;

import kotlin.coroutines.Continuation;

public final class ListCollector implements FlowCollector {
    public final StateViewModel owner;
    public final long timestamp;

    /**
     * The tag argument becomes the timestamp attached to every dispatch.
     */
    public ListCollector(StateViewModel viewModel, long tag) {
        super();
        this.owner = viewModel;
        this.timestamp = tag;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        List items = (List) value;
        StateViewModel owner = this.owner;
        owner.store.dispatch(new TimedItems(this.timestamp, items));
        owner.publishState();

        return UnitValue.INSTANCE;
    }
}
