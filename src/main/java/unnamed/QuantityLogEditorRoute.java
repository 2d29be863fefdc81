/*
 * Route to the quantity log editor for one task, with an optional log id and an optional default
 * date, serialized through QuantityLogEditorRouteSerializer. The mask constructor is the decoding
 * path and checks which fields were read. The other constructors build the route directly, and
 * equals and hashCode compare it by its three strings.
 */
package unnamed;

public final class QuantityLogEditorRoute {
   public static final QuantityLogEditorRouteCompanion Companion = new QuantityLogEditorRouteCompanion();
   public final String taskId;
   public final String quantityLogId;
   public final String defaultDate;

   // used when decoding; the mask tells which fields were present
   public QuantityLogEditorRoute(int presentFields, String taskId, String quantityLogId, String defaultDate) {
      // Bit 1 stands for taskId, which is required; when it is absent a missing-field exception is
      // thrown, so throw null is never reached.
      if (1 != (presentFields & 1)) {
         kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(presentFields, 1, QuantityLogEditorRouteSerializer.INSTANCE.getDescriptor());
         throw null;
      }
      this.taskId = taskId;
      // Bits 2 and 4 stand for quantityLogId and defaultDate. A clear bit gives null, so mask 5
      // keeps taskId and defaultDate and sets quantityLogId to null.
      if ((presentFields & 2) == 0) {
         this.quantityLogId = null;
      } else {
         this.quantityLogId = quantityLogId;
      }
      if ((presentFields & 4) == 0) {
         this.defaultDate = null;
         return;
      }
      this.defaultDate = defaultDate;
   }

   public QuantityLogEditorRoute(String taskId, String quantityLogId, String defaultDate) {
      this.taskId = taskId;

      this.quantityLogId = quantityLogId;
      this.defaultDate = defaultDate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof QuantityLogEditorRoute)) {
         return false;
      } else {
         QuantityLogEditorRoute route = (QuantityLogEditorRoute) other;
         if (!ObjectEquality.areEqual(this.taskId, route.taskId)) {
            return false;
         } else if (!ObjectEquality.areEqual(this.quantityLogId, route.quantityLogId)) {
            return false;
         } else {
            return ObjectEquality.areEqual(this.defaultDate, route.defaultDate);
         }
      }
   }

   @Override
   public final int hashCode() {
      // taskId is hashed without a null check, unlike the two optional strings, which contribute 0
      // when null.
      int result = this.taskId.hashCode() * 31;
      String logId = this.quantityLogId;
      return (result + (logId == null ? 0 : logId.hashCode())) * 31 + (this.defaultDate == null ? 0 : this.defaultDate.hashCode());
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("QuantityLogEditorRoute(taskId=");
      builder.append(this.taskId);
      builder.append(", quantityLogId=");
      builder.append(this.quantityLogId);
      builder.append(", defaultDate=");
      builder.append(this.defaultDate);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Each set bit in defaultsMask replaces the matching argument with null before delegating. For
    * example, mask 6 keeps only taskId; bit 1 is ignored, so taskId is always kept.
    */
   public QuantityLogEditorRoute(
           String taskId,
           String quantityLogId,
           String defaultDate,
           int defaultsMask
   ) {
      this(
              taskId,
              (defaultsMask & 2) != 0 ? null : quantityLogId,
              (defaultsMask & 4) != 0 ? null : defaultDate
      );
   }
}
