/*
 * Computes one value about an item state each time it is invoked, chosen by kind. Kinds 0 and 2
 * return the adapter filter's verdict on the state's key. Kind 1 maps entries in order and returns
 * the primary value of the first one that has a primary and that the matcher accepts for the key.
 * Other kinds do the same with a different mapper and the secondary value. Both searches return
 * null when no entry qualifies.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import java.util.Iterator;
import unnamed.FirstMatchSupplierTypes.EntryInfo;
import unnamed.FirstMatchSupplierTypes.EntryMapper;
import unnamed.FirstMatchSupplierTypes.ItemState;
import unnamed.FirstMatchSupplierTypes.StateData;

public final class FirstMatchSupplier implements Function0 {
    public final int kind;
    public final QuantityLogEditorDomainAdapter predicates;
    public final ItemState state;

    /**
     * The kind selector is the last argument.
     */
    public FirstMatchSupplier(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, ItemState itemState, int i) {
        this.kind = i;
        this.predicates = quantityLogEditorDomainAdapter;
        this.state = itemState;
    }

    @Override
    public final Object invoke() {
        EntryInfo entryInfo;
        int i = this.kind;
        ItemState itemState = this.state;
        QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter = this.predicates;
        switch (i) {
            case 0:
                return (Boolean) ((Function1) quantityLogEditorDomainAdapter.filter).invoke(itemState.data.key);
            case 1: {
                StateData stateData = itemState.data;
                Iterator it = stateData.entries.iterator();
                entryInfo = null;
                // first mapped entry with a primary value that the matcher accepts
                while (it.hasNext()) {
                    EntryInfo candidate = (EntryInfo) EntryMapper.INSTANCE.invoke(it.next());
                    // An entry with a null primary is skipped before the matcher sees it, and the
                    // search stops at the first accepted entry.
                    if (candidate.primary != null && (Boolean) ((Function2) quantityLogEditorDomainAdapter.matcher).invoke(stateData.key, candidate)) {
                        entryInfo = candidate;
                        break;
                    }
                }
                // An empty entry list, or no accepted entry, gives null.
                return entryInfo != null ? entryInfo.primary : null;
            }
            case 2:
                return (Boolean) ((Function1) quantityLogEditorDomainAdapter.filter).invoke(itemState.data.key);
            // Default covers kind 3 and any other value.
            default: {
                StateData stateData2 = itemState.data;
                Iterator it2 = stateData2.entries.iterator();
                entryInfo = null;
                // first mapped entry with a secondary value that the matcher accepts
                while (it2.hasNext()) {
                    EntryInfo candidate = (EntryInfo) ClientProperty.INSTANCE.invoke(it2.next());
                    if (candidate.secondary != null && (Boolean) ((Function2) quantityLogEditorDomainAdapter.matcher).invoke(stateData2.key, candidate)) {
                        entryInfo = candidate;
                        break;
                    }
                }
                return entryInfo != null ? entryInfo.secondary : null;
            }
        }
    }
}
