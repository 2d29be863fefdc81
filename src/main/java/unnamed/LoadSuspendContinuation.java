/*
 * Holds the result and label of a suspended ScheduleSupport.runSuspendingTask call; on resume it
 * flags label's top bit and re-enters that function with null arguments.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;

   public LoadSuspendContinuation(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ScheduleSupport.runSuspendingTask(null, null, this);
   }
}
