/*
 * Holds a clock and per-priority settings and derives a retry delay from them; equality and
 * hashing use both fields.
 */
package unnamed;

import java.util.HashMap;

public final class SchedulerConfig {
   public final Clock clock;
   public final HashMap values;

   public SchedulerConfig(Clock clock, HashMap values) {
      super();
      this.clock = clock;
      this.values = values;
   }

   public final long computeBackoffDelay(JobPriority priority, long minimumTime, int attempt) {
      // remaining is the time left until minimumTime, which sets the lowest delay returned. If the
      // priority is missing from the map, value is null and the next line throws.
      long remaining = minimumTime - this.clock.getTime();
      ConfigValue value = (ConfigValue)this.values.get(priority);
      long delta = value.delta;
      int exponent = attempt - 1;
      long base = delta > 1L ? delta : 2L;
      // Example: delta 1000 and attempt 2 give a factor of ln 10000 / ln 1000 = 4/3 and a delay of
      // 3 × 1000 × 4/3 = 4000. On attempt 1 the log of 0 is negative infinity, so the factor
      // becomes 1 and the delay is delta.
      double factor = Math.max(1.0, Math.log(10000.0) / Math.log(base * exponent));
      // The lower bound remaining is applied before the cap, so maxAllowedDelay wins when the two
      // conflict.
      return Math.min(Math.max((long)(Math.pow(3.0, exponent) * delta * factor), remaining), value.maxAllowedDelay);
   }

   @Override
   public final boolean equals(Object other) {
      boolean result;
      if (other == this) {
         result = true;
      } else if (other instanceof SchedulerConfig) {
         SchedulerConfig config = (SchedulerConfig)other;
         result = this.clock.equals(config.clock) && this.values.equals(config.values);
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return (this.clock.hashCode() ^ 1000003) * 1000003 ^ this.values.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("SchedulerConfig{clock=");
      builder.append(this.clock);
      builder.append(", values=");
      builder.append(this.values);
      builder.append("}");
      return builder.toString();
   }
}
