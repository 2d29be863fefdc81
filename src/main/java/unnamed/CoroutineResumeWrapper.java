/*
 * Continuation for a receive on a channel: each resume stores the value in result, sets the top
 * bit of resumeState and calls receiveSuspend again with itself. COROUTINE_SUSPENDED is returned
 * unchanged, and any other value is wrapped in a ResultWrapper.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.channels.Channel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeWrapper extends ContinuationImpl {
    public final Channel channel;
    public Object result;
    public int resumeState;

    public CoroutineResumeWrapper(Channel channel, Continuation continuationImpl) {
        super(continuationImpl);
        this.channel = channel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resumeState |= Integer.MIN_VALUE;
        Object result = Channel.receiveSuspend(this.channel, this);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : new ResultWrapper(result);
    }
}
