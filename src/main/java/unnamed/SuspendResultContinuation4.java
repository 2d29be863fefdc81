/*
 * Continuation for a suspending call in AppUtilsKt. On resume it stores the result, sets the sign
 * bit of labelBits to flag the re-entry and calls runSuspending with itself, then reports
 * COROUTINE_SUSPENDED.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendResultContinuation4 extends ContinuationImpl {
   public Object result;
   public int labelBits;

   public SuspendResultContinuation4(Continuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.labelBits |= Integer.MIN_VALUE;
      AppUtilsKt.runSuspending(this);
      return CoroutineSingletons.COROUTINE_SUSPENDED;
   }
}
