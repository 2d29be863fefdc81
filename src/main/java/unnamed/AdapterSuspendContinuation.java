/*
 * Continuation state for the suspending MultiRoleAdapter.saveTimerLog: it holds the value
 * delivered on resumption and a state label, and each resumption calls saveTimerLog again with a
 * null argument and this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AdapterSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int state;
   public final MultiRoleAdapter adapter;

   public AdapterSuspendContinuation(MultiRoleAdapter adapter, Continuation completion) {
      super(completion);
      this.adapter = adapter;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a call that resumes this continuation
      this.state |= Integer.MIN_VALUE;
      // The adapter is fixed at construction, so every resumption goes back to the same instance.
      MultiRoleAdapter adapter = this.adapter;
      return adapter.saveTimerLog(null, this);
   }
}
