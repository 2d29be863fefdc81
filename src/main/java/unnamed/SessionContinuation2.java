/*
 * A continuation for SyncUploader.uploadBatches that keeps the suspended call's cursor, identity,
 * items and label, and re-enters that method when resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

public final class SessionContinuation2 extends ContinuationImpl {
    public SessionContinuation2(SyncUploader uploader, Continuation completion) {
        super(completion);
        this.owner = uploader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // The sign bit of label is set and the lower bits are kept. All three arguments are passed
        // as null, so the re-entered call has only this object's fields to work from.
        return this.owner.uploadBatches(null, null, null, this);
    }

    public final SyncUploader owner;
    public ParseState cursor;
    public SessionIdentity identity;
    public List items;
    public Object result;
    public int label;
}
