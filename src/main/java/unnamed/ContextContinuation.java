/*
 * Saves the suspended state of WidgetHelper.refreshWidgetSuspend between suspension points. Its
 * fields hold the values that must survive a resume.
 */
package unnamed;

import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import android.content.Context;

public final class ContextContinuation extends ContinuationImpl {
    public final WidgetHelper owner;
    public int labelBits;
    public Mutex session;
    public Context context;
    public WidgetRequest request;
    public WidgetRenderInput state;
    public Object result;

    public ContextContinuation(final WidgetHelper owner, final Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Setting the sign bit of the label tells the re-entered method that it is resuming this
        // continuation, not starting a fresh call.
        this.labelBits |= Integer.MIN_VALUE;
        // The nulls stand in for the arguments, whose values are read back from this object's
        // fields.
        return this.owner.refreshWidgetSuspend(null, null, null, this);
    }
}
