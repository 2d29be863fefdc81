/*
 * Holds the resume state for SyncUploader.runUpload: on resume it saves the result, sets the top
 * bit of label and re-enters runUpload with a null first argument and itself. iterator, cursor,
 * index and identity are not touched here.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Iterator;

public final class TaskSyncContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final SyncUploader owner;
    public Iterator iterator;
    public ParseState cursor;
    public Integer index;
    public SessionIdentity identity;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return owner.runUpload(null, this);
    }

    // Constructors

    public TaskSyncContinuation(final SyncUploader owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }
}
