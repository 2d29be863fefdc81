/*
 * Coroutine continuation for SubscriptionRepository.verifySubscriptionReceipt that stores the
 * resumed result and re-enters that method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation3 extends ContinuationImpl {
   public Object result;
   public final SubscriptionRepository this$0;
   public int label;

   public SuspendCallContinuation3(SubscriptionRepository repository, Continuation completion) {
      super(completion);
      this.this$0 = repository;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int flags = this.label;
      int signBit = Integer.MIN_VALUE;
      // The sign bit of label flags the call as a resumption.
      this.label = flags | signBit;
      return this.this$0.verifySubscriptionReceipt(null, this);
   }
}
