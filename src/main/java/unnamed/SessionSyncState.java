/*
 * Per-session sync holder with two DelayedJob instances created at construction. It also has a
 * cached id that starts null and is volatile, so a write from one thread is visible to reads on
 * other threads.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SessionSyncState {
   public final SessionIdentity session;
   public final DelayedJob firstDeferred;
   public final DelayedJob secondDeferred;
   public volatile Long cachedId;

   public SessionSyncState(SessionIdentity session) {
      this.session = session;
      this.firstDeferred = ParcelUtils2.newDefaultInstance();
      this.secondDeferred = ParcelUtils2.newDefaultInstance();
   }
}
