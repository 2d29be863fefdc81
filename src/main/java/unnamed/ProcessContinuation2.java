/*
 * Resumption state for CommonUtils2.runSuspendWrapper. invokeSuspend stores the result, sets
 * label's sign bit and calls runSuspendWrapper again with three nulls and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessContinuation2 extends ContinuationImpl {
   public Throwable error;
   public Object result;
   public int label;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return CommonUtils2.runSuspendWrapper(null, null, null, this);
   }

   public ProcessContinuation2(Continuation continuation) {
      super(continuation);
   }
}
