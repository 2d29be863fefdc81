/*
 * Continuation state for the suspending SessionPublisher.revokeSession: it holds the value
 * delivered on resumption, a state label and a data store reference kept across suspension, and
 * each resumption re-enters revokeSession with the publisher and this object.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelegatingSuspendContinuation extends ContinuationImpl {
   /**
    * A Ref.ObjectRef keeps the data store reachable between suspension points.
    */
   public Ref.ObjectRef dataStore;
   public Object result;
   public int state;
   public final SessionPublisher publisher;

   public DelegatingSuspendContinuation(SessionPublisher publisher, Continuation completion) {
      super(completion);
      this.publisher = publisher;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // the sign bit marks a call that resumes this continuation
      this.state |= Integer.MIN_VALUE;
      return SessionPublisher.revokeSession(this.publisher, this);
   }
}
