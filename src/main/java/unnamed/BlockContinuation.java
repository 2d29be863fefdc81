/*
 * Wraps a suspend block as a continuable action. action hands the payload and continuation
 * straight to the block, and copy builds a new wrapper around the same block with a new context,
 * priority and id.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Runs an arbitrary block on the payload of the action.
 */
public class BlockContinuation extends ContinuableAction {
    public final SuspendBlock block;

    public BlockContinuation(SuspendBlock block, ActionContext context, int priority, NoDelayCoroutineId uid) {
        super(context, priority, uid);
        this.block = block;
    }

    @Override
    public Object action(ActionPayload payload, Continuation continuation) {
        Object result = block.invoke(payload, continuation);
        // If the block suspends, the suspension marker is passed up so the caller can resume it
        // later. Any other result is replaced by the unit value, so the block's own return value
        // never reaches the caller.
        if (result == SuspendState.COROUTINE_SUSPENDED) {
            return result;
        }
        return UnitValue.INSTANCE;
    }

    @Override
    public ContinuableAction copy(ActionContext context, int priority, NoDelayCoroutineId uid) {
        return new BlockContinuation(block, context, priority, uid);
    }

    @Override
    public final String toString() {
        return "block[" + block + "] -> " + super.toString();
    }
}
