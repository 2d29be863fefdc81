/*
 * Continuation object for the static SyncCoordinator.syncSession. On resume the value goes into
 * input, and the sign bit of stateBits is set so syncSession can tell a resume from a fresh call.
 * syncSession is then re-entered with the owning coordinator and a null argument. The many other
 * public fields, from session and entries to count, attempt and index, are not written in this
 * class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.List;

public final class SessionSyncContinuation extends ContinuationImpl {
    public SessionSyncContinuation(SyncCoordinator syncCoordinator, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = syncCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return SyncCoordinator.syncSession(this.owner, null, this);
    }

    public SessionIdentity session;
    public List entries;
    public ManualRepairRun repairRun;
    public BudgetState budgetState;
    public PendingRepairState pendingState;
    public BudgetLimit budgetLimit;
    public BudgetType budgetType;
    public Object value;
    public SyncStream stream;
    public Object activity;
    public Object previous;
    public Long timestamp;
    public ManualRepairSummary summary;
    public int count;
    public int attempt;
    public int index;
    public Object input;
    public int stateBits;
    public final SyncCoordinator owner;
}
