/*
 * Adapts a ResultMapper block into a two-argument suspend lambda whose behavior is fixed at
 * construction. A caller invokes it with an argument and a continuation. invoke builds a fresh
 * copy through create, which stores the argument in value, and then runs invokeSuspend with
 * UnitValue.INSTANCE. Mode 0 returns whatever the block returns, while mode 1 discards the block's
 * result and returns UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

// Mode 0 resolves the incoming resolver and passes the result to the block; mode 1 passes the writer straight through
public final class BlockInvocation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ResultMapper block;
    public Object value;
    public final int mode;

    /**
     * Putting the Continuation first selects mode 0, and the same two types in the other order
     * select mode 1, so argument order is the only thing telling the two constructors apart.
     */
    public BlockInvocation(Continuation continuation, ResultMapper block) {
        super(2, continuation);
        this.mode = 0;
        this.block = block;
    }

    public BlockInvocation(ResultMapper block, Continuation continuation) {
        super(2, continuation);
        this.mode = 1;
        this.block = block;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.mode) {
            case 0: {
                BlockInvocation invocation = new BlockInvocation(completion, this.block);
                invocation.value = value;
                return invocation;
            }
            default: {
                BlockInvocation invocation = new BlockInvocation(this.block, completion);
                invocation.value = value;
                return invocation;
            }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                return ((BlockInvocation) this.create((DelegatingResolver) first, (Continuation) second)).invokeSuspend(UnitValue.INSTANCE);
            default: {
                ((BlockInvocation) this.create((androidx.datastore.preferences.core.MutablePreferences) first, (Continuation) second)).invokeSuspend(UnitValue.INSTANCE);
                return UnitValue.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.mode) {
            case 0: {
                CommonUtils5.throwIfFailed(result);
                DelegatingResolver resolver = (DelegatingResolver) this.value;
                return this.block.invoke(((DelegatingResolverImpl) resolver).resolve());
            }
            default: {
                CommonUtils5.throwIfFailed(result);
                this.block.invoke((androidx.datastore.preferences.core.MutablePreferences) this.value);
                return UnitValue.INSTANCE;
            }
        }
    }
}
