/*
 * Holds the suspended state of CompatUtils.buildNoNetworkRestrictions. invokeSuspend stores the
 * resumed value, sets the sign bit of resumeLabel and calls that method again with null, 0L, null
 * and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallState extends ContinuationImpl {

    public CallTarget L$0;
    public Object result;
    public int resumeLabel;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeLabel |= 0x80000000;
        return CompatUtils.buildNoNetworkRestrictions(null, 0L, null, this);
    }

    public SuspendCallState(Continuation continuation) {
        super(continuation);
    }
}
