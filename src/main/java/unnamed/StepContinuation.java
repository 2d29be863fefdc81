/*
 * Suspension frame for SyncCoordinator.runStep that keeps a budget type, a text and an operation
 * stage between suspensions. On resume it stores the result, sets label's sign bit and calls
 * runStep on the receiver with four null arguments and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StepContinuation extends ContinuationImpl {
   public BudgetType budget;
   public String text;
   public OperationStage stage;
   public Object result;
   public int label;
   public final SyncCoordinator receiver;

   public StepContinuation(SyncCoordinator receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.runStep(null, null, null, null, this);
   }
}
