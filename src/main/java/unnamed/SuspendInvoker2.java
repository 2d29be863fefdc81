/*
 * Transformer that passes the continuation to the adapter's block, cast to ResultMapper, and
 * returns whatever the block produces.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendInvoker2 implements Transformer {
    public final int selector;
    public final QuantityLogEditorDomainAdapter adapter;

    public SuspendInvoker2(QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter, int selector) {
        this.selector = selector;
        this.adapter = quantityLogEditorDomainAdapter;
    }

    @Override
    public final Object transform(Continuation continuationImpl3) {
        QuantityLogEditorDomainAdapter quantityLogEditorDomainAdapter = this.adapter;
        // Both selector values make the same call, so the result never depends on selector. A
        // block that is not a ResultMapper throws ClassCastException.
        switch (this.selector) {
            case 0:
                return ((ResultMapper) quantityLogEditorDomainAdapter.block).invoke(continuationImpl3);
            default:
                return ((ResultMapper) quantityLogEditorDomainAdapter.block).invoke(continuationImpl3);
        }
    }
}
