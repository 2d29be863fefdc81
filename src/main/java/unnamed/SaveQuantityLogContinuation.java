/*
 * Holds the state of a suspended call to DateFormatter.format. It keeps the values that must
 * survive across suspension points. When resumed, it stores the result and calls format again,
 * passing itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.usecase.log.SaveQuantityLogCommand$Create;

public final class SaveQuantityLogContinuation extends ContinuationImpl {
    public SaveQuantityLogCommand$Create command;
    public int label;
    public final DateFormatter owner;
    public String taskId;
    public SuccessResult2 store;
    public Object result;

    public SaveQuantityLogContinuation(DateFormatter dateFormatter, Continuation continuation) {
        super(continuation);
        this.owner = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // The null arguments are passed because format reads its saved state from this
        // continuation rather than from its parameters.
        return this.owner.format(null, null, this);
    }
}
