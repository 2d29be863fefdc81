/*
 * Saves the suspended state of ComponentContainerHelper.resolveTaskLogEdit between suspension
 * points. Its fields hold the timer facts, task and session values that must survive a resume.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionContinuation5 extends ContinuationImpl {
    public final ComponentContainerHelper owner;
    public int labelBits;
    public TimerLogEnvironmentFacts timerState;
    public TaskRef taskState;
    public SessionIdentity session;
    public Object result;

    public SessionContinuation5(final ComponentContainerHelper owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit of the label marks a resume, not a new call.
        this.labelBits |= Integer.MIN_VALUE;
        // The nulls stand in for the arguments, whose values are read back from the fields.
        return this.owner.resolveTaskLogEdit(null, null, null, this);
    }
}
