/*
 * Continuation object for TaskCreationUseCase.repositories that records the resumed result in a
 * state word, with mutable date, source and target fields kept on the object between resumptions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.LocalDate;

public final class LocalDateContinuation extends ContinuationImpl {
    public LocalDate date;
    public DateSource source;
    public CreatedTaskOutcome target;
    public final TaskCreationUseCase owner;

    public Object result;
    public int state;

    public LocalDateContinuation(TaskCreationUseCase owner, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set on state before repositories is re-entered with this object as its
        // continuation.
        this.state |= Integer.MIN_VALUE;
        return TaskCreationUseCase.repositories(this.owner, null, this);
    }
}
