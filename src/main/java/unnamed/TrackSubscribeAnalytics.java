/*
 * Analytics event for a subscription that carries a session identity, a correlation id, a plan id
 * and its price, and serves as SessionInfo.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class TrackSubscribeAnalytics implements SessionInfo {
   public final SessionIdentity identity;
   public final long correlationId;
   public final int planId;
   public final double planPrice;

   public TrackSubscribeAnalytics(SessionIdentity identity, long correlationId, int planId, double planPrice) {
      this.identity = identity;
      this.correlationId = correlationId;
      this.planId = planId;
      this.planPrice = planPrice;
   }

   @Override
   public final long getSessionId() {
      // The session id reported to SessionInfo callers is the correlation id; no separate session
      // id is stored.
      return correlationId;
   }

   @Override
   public final SessionIdentity getIdentity() {
      return identity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof TrackSubscribeAnalytics)) {
         return false;
      }
      TrackSubscribeAnalytics event = (TrackSubscribeAnalytics) other;
      // Double.compare makes a NaN price equal to itself and tells 0.0 apart from -0.0, in line
      // with Double.hashCode.
      return identity.equals(event.identity) && correlationId == event.correlationId && planId == event.planId
            && Double.compare(planPrice, event.planPrice) == 0;
   }

   @Override
   public final int hashCode() {
      // identity must be non-null here and in equals, where its methods are called directly.
      int hash = identity.hashCode() * 31;
      int withCorrelation = HashCombiner.combine(correlationId, hash, 31);
      int withPlan = HashCombiner.combine(planId, withCorrelation, 31);
      return Double.hashCode(planPrice) + withPlan;
   }

   @Override
   public final String toString() {
      return "TrackSubscribeAnalytics(identity=" + identity + ", correlationId=" + correlationId + ", planId=" + planId
            + ", planPrice=" + planPrice + ")";
   }
}
