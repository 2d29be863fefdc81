/*
 * Suspension frame for ViewModelLazy.fetchResource that keeps a SyncEntityResource between
 * suspensions. On resume it stores the result, sets label's sign bit and calls fetchResource on
 * the receiver, passing this frame and null for the other two arguments.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
   public SyncEntityResource resource;
   public Object result;
   public int label;
   public final ViewModelLazy receiver;

   public ResultContinuation5(ViewModelLazy receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.fetchResource(null, null, this);
   }
}
