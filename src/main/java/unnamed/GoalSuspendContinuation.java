/*
 * The coroutine frame for TaskEditorDomainAdapter.loadTask. Its public fields keep that method's
 * locals across suspensions, and invokeSuspend re-enters loadTask with this frame after a result
 * arrives.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.model.Goal;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class GoalSuspendContinuation extends ContinuationImpl {
    public SessionIdentity identity;
    public UUID requestId;
    public DetailTaskTree resultSession;
    public Goal goal;
    public Object result;
    /**
     * Records which suspension point loadTask resumes at.
     */
    public int label;
    public final TaskEditorDomainAdapter adapter;

    public GoalSuspendContinuation(TaskEditorDomainAdapter taskEditorDomainAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = taskEditorDomainAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as being resumed, so loadTask continues from its
        // saved label instead of starting a new call.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are placeholders, because the resumed call reads its values from this
        // frame's fields.
        return this.adapter.loadTask(null, null, this);
    }
}
