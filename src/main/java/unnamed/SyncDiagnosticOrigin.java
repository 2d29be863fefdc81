/*
 * Immutable record of where a sync came from: trigger and driver strings plus activation and work
 * numbers. It has value equality, hashing and a text form over all four fields.
 */
package unnamed;

public final class SyncDiagnosticOrigin {
   public final String trigger;
   public final String driver;
   public final long activation;
   public final long work;

   /**
    * The longs come first here, unlike the field order, so callers pass activation, work, trigger,
    * driver.
    */
   public SyncDiagnosticOrigin(long activation, long work, String trigger, String driver) {
      super();
      this.trigger = trigger;
      this.driver = driver;
      this.activation = activation;
      this.work = work;
   }

   @Override
   public final boolean equals(Object o) {
      if (this != o) {
         if (o instanceof SyncDiagnosticOrigin) {
            SyncDiagnosticOrigin other = (SyncDiagnosticOrigin)o;
            // trigger and driver are dereferenced, so both must be non-null for equals and
            // hashCode.
            if (this.trigger.equals(other.trigger) && this.driver.equals(other.driver) && this.activation == other.activation && this.work == other.work) {
               return true;
            }

            return false;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds trigger, then driver, then activation with multiplier 31, then adds work's hash.
      return Long.hashCode(this.work) + HashCombiner.combineLong(this.activation, StringBuilders.combineHash(this.driver, this.trigger.hashCode() * 31, 31), 31);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("SyncDiagnosticOrigin(trigger=");
      builder.append(this.trigger);
      builder.append(", driver=");
      builder.append(this.driver);
      builder.append(", activation=");
      builder.append(this.activation);
      builder.append(", work=");
      return StringBuilders.appendAndClose(builder, this.work, ')');
   }
}
