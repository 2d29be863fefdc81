package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

/**
 * What the quantity-log editor's reducer (DecompiledHelpers.reduceFormState) returns and
 * Presenter.handleResult applies: the next state, the effects to enqueue, an optional change to
 * run and an optional rejection status.
 */
public final class FormStateResult {
    public final ViewState state;
    public final List items;
    public final StateChange change;
    public final FormStatus status;

    /**
     * Bit 2 uses an empty items list, bit 4 clears change and bit 8 clears status. For example,
     * i = 14 keeps only the state.
     */
    public FormStateResult(ViewState state, List items, StateChange change, FormStatus status, int i) {
        if ((i & 2) != 0) {
            items = EmptyList.INSTANCE;
        }
        if ((i & 4) != 0) {
            change = null;
        }
        if ((i & 8) != 0) {
            status = null;
        }
        this.state = state;
        this.items = items;
        this.change = change;
        this.status = status;
    }
}
