/*
 * Resumption state for ViewPagerCalendarAdapter.loadTimerState. invokeSuspend stores the result
 * and sets label's sign bit, then calls loadTimerState again with null and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OperationContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ViewPagerCalendarAdapter operation;

   public OperationContinuation(ViewPagerCalendarAdapter operation, Continuation completion) {
      super(completion);
      this.operation = operation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.operation.loadTimerState(null, this);
   }
}
