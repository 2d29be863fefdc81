package unnamed;

import kotlin.coroutines.Continuation;

// Stores the received value and aborts the collection.
public final class SinkContinuation implements f51 {
    public final int classId;
    public final ResultHolder sink;

    public SinkContinuation(int i, ResultHolder holder) {
        this.classId = i;
        this.sink = holder;
    }

    /**
     * Both branches store the value before throwing, so the holder already has it when the abort
     * is caught.
     */
    @Override
    public final Object d(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                this.sink.value = obj;
                throw new CollectionAbortedException(this);
            default:
                this.sink.value = obj;
                throw new CollectionAbortedException(this);
        }
    }
}
