package unnamed;

/**
 * Immutable pairing of a driver value with the sync diagnostic origin it came from. Neither field
 * is null-checked on construction, and equals and hashCode call each field's own methods.
 */
public final class DriverDiagnosticTransition {
   public final DriverValue value;
   public final SyncDiagnosticOrigin origin;

   public DriverDiagnosticTransition(DriverValue value, SyncDiagnosticOrigin origin) {
      this.value = value;
      this.origin = origin;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DriverDiagnosticTransition)) {
         return false;
      } else {
         DriverDiagnosticTransition that = (DriverDiagnosticTransition)other;
         return this.value.equals(that.value) && this.origin.equals(that.origin);
      }
   }

   @Override
   public final int hashCode() {
      // Example: a value hash of 2 and an origin hash of 5 give 5 + 2 * 31 = 67.
      return this.origin.hashCode() + this.value.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "DriverDiagnosticTransition(value=" + this.value + ", origin=" + this.origin + ")";
   }
}
