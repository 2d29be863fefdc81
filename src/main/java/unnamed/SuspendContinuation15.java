/*
 * Resume state for the owner's suspending computeWaitHint. invokeSuspend stores the result and
 * sets the top bit of label, then re-enters computeWaitHint with null arguments and itself as
 * continuation.
 */
package unnamed;

public final class SuspendContinuation15 extends ContinuationBase {
   public SlotLease lease;
   public Object inputResult;
   public int label;
   public final SyncCoordinator owner;

   public SuspendContinuation15(SyncCoordinator owner, ContinuationBase completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.inputResult = result;
      this.label |= 0x80000000;
      return this.owner.computeWaitHint(null, null, null, this);
   }
}
