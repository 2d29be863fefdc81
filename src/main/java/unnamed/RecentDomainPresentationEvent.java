/*
 * Immutable record of a recent presentation event for an entity, checked when built. The event id
 * and process epoch must not be blank, and the optional root creation time must not be negative.
 * Equality, hashing and the text form cover all six fields.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.LocalDate;
import java.util.UUID;

public final class RecentDomainPresentationEvent {
   public final String eventId;
   public final UUID entityId;
   public final SessionIdentity owner;
   public final String processEpoch;
   public final LocalDate capturedDate;
   public final Long rootCreatedAt;

   public RecentDomainPresentationEvent(String eventId, UUID entityId, SessionIdentity owner, String processEpoch, LocalDate capturedDate, Long rootCreatedAt) {
      // getClass throws NullPointerException for a null event id, entity id or captured date
      // before any field is set.
      eventId.getClass();
      entityId.getClass();
      capturedDate.getClass();

      this.eventId = eventId;
      this.entityId = entityId;
      this.owner = owner;
      this.processEpoch = processEpoch;
      this.capturedDate = capturedDate;
      this.rootCreatedAt = rootCreatedAt;

      // Blank means empty or whitespace only, so an empty event id and one made of spaces both
      // fail the requirement.
      if (StringsKt.isBlank(eventId)) {
         CoroutineErrors.fail("Failed requirement.");
         throw null;
      }

      if (StringsKt.isBlank(processEpoch)) {
         CoroutineErrors.fail("Failed requirement.");
         throw null;
      }

      // Null means the root time is unknown and is allowed; 0 passes and -1 fails.
      if (rootCreatedAt != null && rootCreatedAt < 0) {
         CoroutineErrors.fail("Failed requirement.");
         throw null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (this != other) {
         if (other instanceof RecentDomainPresentationEvent) {
            RecentDomainPresentationEvent event = (RecentDomainPresentationEvent)other;
            // owner and processEpoch are compared with equals directly, while the other fields go
            // through the null-safe helper.
            if (ObjectEquality.equalsNullSafe(this.eventId, event.eventId) && ObjectEquality.equalsNullSafe(this.entityId, event.entityId) && this.owner.equals(event.owner) && this.processEpoch.equals(event.processEpoch) && ObjectEquality.equalsNullSafe(this.capturedDate, event.capturedDate) && ObjectEquality.equalsNullSafe(this.rootCreatedAt, event.rootCreatedAt)) {
               return true;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // Builds the hash with the usual multiply-by-31 chain over eventId, entityId, owner,
      // processEpoch and capturedDate. It then adds the hash of rootCreatedAt, counting 0 when
      // that is null.
      int hash = ErrorReporter.hashWith(this.eventId.hashCode() * 31, 31, this.entityId);
      int ownerHash = (this.owner.hashCode() + hash) * 31;
      int epochHash = StringBuilders.hashWith(this.processEpoch, ownerHash, 31);
      int dateHash = HashCombiner.hashWith(this.capturedDate, epochHash, 31);
      Long createdAt = this.rootCreatedAt;
      return dateHash + (createdAt == null ? 0 : createdAt.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("RecentDomainPresentationEvent(eventId=")).append(this.eventId).append(", entityId=").append(this.entityId).append(", owner=").append(this.owner).append(", processEpoch=").append(this.processEpoch).append(", capturedDate=").append(this.capturedDate).append(", rootCreatedAt=");
      return StringBuilders.appendAndClose(builder, this.rootCreatedAt, ')');
   }
}
