package unnamed;

import java.util.List;

// Continuation state for SyncUploader.acknowledgeUpload.
public final class CoroutineState extends ContinuationImpl3 {
    public List items;
    public SyncItem first;
    public SyncItem second;
    public Object result;
    public SyncBatch state;
    public int label;
    public final SyncUploader host;

    public CoroutineState(SyncUploader syncUploader, ContinuationImpl3 continuationImpl3) {
        super(continuationImpl3);
        this.host = syncUploader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return host.acknowledgeUpload(null, null, null, null, this);
    }
}
