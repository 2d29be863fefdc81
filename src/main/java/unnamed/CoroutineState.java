/*
 * Holds the saved locals, last result and resume label for a suspended call to
 * SyncUploader.acknowledgeUpload, so the call can continue where it stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.List;

// Continuation state for SyncUploader.acknowledgeUpload.
public final class CoroutineState extends ContinuationImpl {
    public List items;
    public SyncItem first;
    public SyncItem second;
    public Object result;
    public SyncBatch state;
    public int label;
    public final SyncUploader host;

    public CoroutineState(SyncUploader syncUploader, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.host = syncUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on label before re-entering acknowledgeUpload with this
        // continuation, following Kotlin's suspend-function resume convention.
        this.label |= Integer.MIN_VALUE;
        return host.acknowledgeUpload(null, null, null, null, this);
    }
}
