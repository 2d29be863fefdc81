/*
 * Continuation state for the suspending TimeoutUtilsKt.withTransaction: it keeps the coordinator,
 * session, transaction snapshot and dirty flag across suspension, and each resumption re-enters
 * withTransaction with null arguments and this object, so the saved fields carry the work forward.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends ContinuationImpl {
   public FlowCoordinator coordinator;
   public boolean dirty;
   public Object result;
   public ChannelSource session;
   public int state;
   public StateSnapshot transaction;

   public SuspendStateMachine(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a call that resumes this continuation
      this.state |= Integer.MIN_VALUE;
      return TimeoutUtilsKt.withTransaction(null, null, false, this);
   }
}
