/*
 * Resumption state that WeeklyReportUseCase.syncWeek uses between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public final WeeklyReportUseCase useCase;
    public Object result;
    public int label;

    public SuspendRetryContinuation(WeeklyReportUseCase weeklyReportUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = weeklyReportUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.syncWeek(null, null, null, this);
    }
}
