package unnamed;

public final class OwnerContinuation5 extends ContinuationImpl3 {
   public Object result;
   public int label;
   public final TimerViewModel viewModel;

   public OwnerContinuation5(TimerViewModel viewModel, ContinuationImpl3 completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks this call as a resumption. countEntries restores its state from
      // this object.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.countEntries(null, this);
   }
}
