/*
 * Immutable route message with an id, a schema version, a payload, a source and an optional
 * request id. The deserialization constructor checks a seen-fields bit mask, while the public
 * constructor requires a non-null id and source. copy builds a new envelope from an original plus
 * a mask that chooses which fields to carry over. equals and hashCode cover all five fields, and a
 * null request id hashes as 0.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class RouteEnvelope2 {
   public static final RouteEnvelope2Companion Companion = new RouteEnvelope2Companion();
   public static final Lazy[] childSerializers;
   public final String routeId;
   public final int schemaVersion;
   public final String payload;
   public final RouteSource source;
   public final String requestId;

   static {
      SerializerInit sourceSerializer = new SerializerInit(17);
      // Only slot 3, the source field, gets a serializer, and it is created lazily. PUBLICATION
      // mode lets concurrent first calls each build one, but only one value is kept.
      childSerializers = new Lazy[]{null, null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, sourceSerializer), null};
   }

   // Deserialization constructor: the low four bits of seenFields mark the required fields.
   public RouteEnvelope2(int seenFields, String routeId, int schemaVersion, String payload, RouteSource source, String requestId) {
      // Bits 1, 2, 4 and 8 must all be set. For example, seenFields 7 lacks bit 8 and goes to
      // throwInvalidFlags, while 15 or 31 pass.
      if (15 != (seenFields & 15)) {
         ProfileUtils.throwInvalidFlags(seenFields, 15, RouteEnvelopeSerializer.INSTANCE.getDescriptor());
         throw null;
      } else {
         this.routeId = routeId;
         this.schemaVersion = schemaVersion;
         this.payload = payload;
         this.source = source;
         // Bit 16 marks requestId as present: seenFields 15 leaves it null, while 31 keeps the
         // passed value.
         if ((seenFields & 16) == 0) {
            this.requestId = null;
         } else {
            this.requestId = requestId;
         }

      }
   }

   public RouteEnvelope2(String routeId, int schemaVersion, String payload, RouteSource source, String requestId) {
      // Only routeId and source are null-checked here; payload and requestId are stored as given.
      routeId.getClass();
      source.getClass();
      this.routeId = routeId;
      this.schemaVersion = schemaVersion;
      this.payload = payload;
      this.source = source;
      this.requestId = requestId;
   }

   /**
    * A set mask bit keeps the original's field and a clear bit takes the argument: 2 for
    * schemaVersion, 4 for payload, 8 for source, 16 for requestId. routeId is taken from the
    * original in every case, and a clear bit 2 resets schemaVersion to 2. Example: mask 30
    * reproduces the original, while mask 0 yields version 2 with the passed payload, source and
    * requestId.
    */
   public static RouteEnvelope2 copy(RouteEnvelope2 original, String payload, RouteSource source, String requestId, int mask) {
      String routeId = original.routeId;
      int schemaVersion;
      if ((mask & 2) != 0) {
         schemaVersion = original.schemaVersion;
      } else {
         schemaVersion = 2;
      }

      if ((mask & 4) != 0) {
         payload = original.payload;
      }

      RouteSource newSource = source;
      if ((mask & 8) != 0) {
         newSource = original.source;
      }

      if ((mask & 16) != 0) {
         requestId = original.requestId;
      }

      // The resolved payload and source must be non-null here, or getClass() throws
      // NullPointerException before any envelope is built.
      original.getClass();
      routeId.getClass();
      payload.getClass();
      newSource.getClass();
      return new RouteEnvelope2(routeId, schemaVersion, payload, newSource, requestId);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RouteEnvelope2)) {
         return false;
      } else {
         RouteEnvelope2 that = (RouteEnvelope2)other;
         if (!ObjectEquality.equalsNullSafe(this.routeId, that.routeId)) {
            return false;
         } else if (this.schemaVersion != that.schemaVersion) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.payload, that.payload)) {
            return false;
         } else if (this.source != that.source) {
            return false;
         } else if (!ObjectEquality.equalsNullSafe(this.requestId, that.requestId)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.routeId.hashCode() * 31;
      int versionHash = ErrorReporter.combineInt(this.schemaVersion, hash, 31);
      int payloadHash = StringBuilders.combineString(this.payload, versionHash, 31);
      int sourceHash = (this.source.hashCode() + payloadHash) * 31;
      String request = this.requestId;
      int requestHash;
      if (request == null) {
         requestHash = 0;
      } else {
         requestHash = request.hashCode();
      }

      return sourceHash + requestHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("RouteEnvelope(routeId=");
      builder.append(this.routeId);
      builder.append(", schemaVersion=");
      builder.append(this.schemaVersion);
      builder.append(", payload=");
      builder.append(this.payload);
      builder.append(", source=");
      builder.append(this.source);
      builder.append(", requestId=");
      return StringBuilders.finishString(builder, this.requestId, ')');
   }
}
