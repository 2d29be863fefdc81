/*
 * Holds the suspended state of ScheduleRepository.loadSchedule; when resumed, it stores the result
 * and calls loadSchedule again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AsyncStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ScheduleRepository owner;

    public AsyncStepContinuation(ScheduleRepository scheduleRepository, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.owner = scheduleRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label, which hold the resume point,
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSchedule(null, this);
    }
}
