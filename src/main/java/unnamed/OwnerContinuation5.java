/*
 * Suspension frame for TimerViewModel.countEntries. It keeps the last resumed result and a label
 * for the suspension point, then resumes by calling countEntries again with itself as the
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation5 extends ContinuationImpl {
   public Object result;
   public int label;
   public final TimerViewModel viewModel;

   public OwnerContinuation5(TimerViewModel viewModel, Continuation completion) {
      super(completion);
      this.viewModel = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit marks the call as a resumption from this frame, not a fresh
      // invocation.
      this.label |= Integer.MIN_VALUE;
      return this.viewModel.countEntries(null, this);
   }
}
