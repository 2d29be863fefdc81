/*
 * Continuation frame for SessionItemFilter.loadSession. On resume it stores the value, sets the
 * top bit of state, and calls loadSession again with three nulls and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CoroutineResumeState extends ContinuationImpl {

   public Object result;
   public int state;
   public final SessionItemFilter owner;

   public CoroutineResumeState(SessionItemFilter filter, Continuation continuation) {
      super(continuation);
      this.owner = filter;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.loadSession(null, null, null, this);
   }
}
