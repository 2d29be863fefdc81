/*
 * Continuation frame for SyncUploader.fetchUploadMarks, holding the batch, the resumed result and
 * the state label between suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExpiringContinuation extends ContinuationImpl {
    public UploadBatch batch;
    public Object result;
    public int label;
    public final SyncUploader uploader;

    public ExpiringContinuation(SyncUploader syncUploader, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.uploader = syncUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resumed, so fetchUploadMarks continues from the
        // saved label.
        this.label |= Integer.MIN_VALUE;
        return this.uploader.fetchUploadMarks(null, null, this);
    }
}
