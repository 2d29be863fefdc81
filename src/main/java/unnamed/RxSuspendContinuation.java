package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Holds the state of a suspended ensureWeekEntry call on service. result keeps the value it
 * resumes with.
 */
public final class RxSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final WeekEntryService service;

    public RxSuspendContinuation(WeekEntryService weekEntryService, Continuation continuation) {
        super(continuation);
        this.service = weekEntryService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed so the suspend function continues from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.service.ensureWeekEntry(null, null, null, this);
    }
}
