/*
 * Holds the state of SyncCoordinator.countPendingChanges while it is suspended. Its iterator,
 * index, count, current entry and session survive between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Iterator;

public final class ProcessSessionsContinuation extends ContinuationImpl {
    public int count;
    public SyncEntry current;
    public int index;
    public Iterator iterator;
    public int label;
    public final SyncCoordinator owner;
    public Object result;
    public SessionIdentity session;

    public ProcessSessionsContinuation(SyncCoordinator syncCoordinator, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption of the saved frame rather
        // than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.countPendingChanges(null, this);
    }
}
