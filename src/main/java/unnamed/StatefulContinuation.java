package unnamed;

public final class StatefulContinuation extends ContinuationImpl3 {
   public int stateLabel;
   public Object result;
   public VerifyEffect targetFlow;
   public final PaymentSessionManager owner;

   public StatefulContinuation(PaymentSessionManager owner, ContinuationImpl3 completion) {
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
