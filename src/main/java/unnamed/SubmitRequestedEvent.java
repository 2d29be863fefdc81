/*
 * Immutable command carrying a correlation id and save facts, with equals, hashCode and toString
 * all based on both fields.
 */
package unnamed;

public final class SubmitRequestedEvent implements Command {
   public final String correlationId;
   public final DefaultTimerValues saveFacts;

   /**
    * There are no null checks here, yet equals and hashCode dereference both fields, so neither
    * may be null.
    */
   public SubmitRequestedEvent(String correlationId, DefaultTimerValues saveFacts)	{
      this.correlationId = correlationId;
      this.saveFacts = saveFacts;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof SubmitRequestedEvent) {
            SubmitRequestedEvent event = (SubmitRequestedEvent)other;
            if (this.correlationId.equals(event.correlationId) && this.saveFacts.equals(event.saveFacts))	{
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Combined with multiplier 31: 31 × the correlationId hash, plus the saveFacts hash.
      return this.saveFacts.hashCode() + this.correlationId.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SubmitRequested(correlationId=").append(this.correlationId).append(", saveFacts=");
      builder.append(this.saveFacts).append(")");
      return builder.toString();
   }
}
