/*
 * Continuation frame for PaymentSessionManager.checkAttempt: it keeps the resume result, a state
 * label and a saved VerifyEffect, and resuming re-enters checkAttempt with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatefulContinuation extends ContinuationImpl {
   public int stateLabel;
   public Object result;
   public VerifyEffect targetFlow;
   public final PaymentSessionManager owner;

   public StatefulContinuation(PaymentSessionManager owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateLabel |= 0x80000000;
      return this.owner.checkAttempt(null, this);
   }
}
