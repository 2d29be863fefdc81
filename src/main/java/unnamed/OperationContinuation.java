package unnamed;

public final class OperationContinuation extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final ViewPagerCalendarAdapter operation;

   public OperationContinuation(ViewPagerCalendarAdapter operation, ContinuationImpl3 completion) {
      super(completion);
      this.operation = operation;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the sign bit of label before re-entering loadTimerState with this frame. The resumed
      // call then reads the stored result from this object.
      this.label |= Integer.MIN_VALUE;
      return this.operation.loadTimerState(null, this);
   }
}
