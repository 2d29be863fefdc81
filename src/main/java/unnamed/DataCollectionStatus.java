/*
 * Value holder pairing two mi0 settings with a sampling rate. Equality, hashing and printing cover
 * all three fields.
 */
package unnamed;

public final class DataCollectionStatus {
   public final mi0 performance;
   public final mi0 crashlytics;
   public final double sessionSamplingRate;

   public DataCollectionStatus(mi0 performance, mi0 crashlytics, double sessionSamplingRate) {
      this.performance = performance;
      this.crashlytics = crashlytics;
      this.sessionSamplingRate = sessionSamplingRate;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DataCollectionStatus) {
            DataCollectionStatus status = (DataCollectionStatus)other;
            // The two mi0 fields are compared by reference. The rate uses Double.compare, so NaN
            // equals NaN while 0.0 and -0.0 differ, which matches Double.hashCode.
            if (this.performance == status.performance && this.crashlytics == status.crashlytics && Double.compare(this.sessionSamplingRate, status.sessionSamplingRate) == 0) {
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
      // A null performance or crashlytics field makes this throw NullPointerException.
      return (this.performance.hashCode() * 31 + this.crashlytics.hashCode()) * 31 + Double.hashCode(this.sessionSamplingRate);
   }

   @Override
   public final String toString() {
      return "DataCollectionStatus(performance=" + this.performance + ", crashlytics=" + this.crashlytics + ", sessionSamplingRate=" + this.sessionSamplingRate + ")";
   }
}
