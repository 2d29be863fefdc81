/*
 * Continuation frame for SyncCoordinator.logFailure that keeps a session across suspension. On
 * resume it records the value, sets the top bit of state, and calls logFailure again with null and
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import kotlin.coroutines.Continuation;

public final class SessionSuspendState extends ContinuationImpl {
   public Object result;
   public int state;
   public final SyncCoordinator owner;
   public SessionIdentity session;

   public SessionSuspendState(SyncCoordinator coordinator, Continuation continuation) {
      super(continuation);
      this.owner = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      this.state |= Integer.MIN_VALUE;
      return this.owner.logFailure(null, this);
   }
}
