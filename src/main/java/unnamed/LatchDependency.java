/*
 * Pairs a CountDownLatch with a subscriber that starts null and may be set later; equality covers
 * both.
 */
package unnamed;

import java.util.concurrent.CountDownLatch;

public final class LatchDependency {
   public final CountDownLatch latch;
   public LabelSynchronizer subscriber;

   public LatchDependency(CountDownLatch latch) {
      this.latch = latch;
      this.subscriber = null;
   }

   @Override
   public final boolean equals(Object obj) {
      if (obj != this) {
         if (!(obj instanceof LatchDependency)) {
            return false;
         } else {
            LatchDependency other = (LatchDependency) obj;
            // CountDownLatch keeps Object's equals, so two dependencies match only when they share
            // one latch instance and have equal subscribers.
            return this.latch.equals(other.latch) && ObjectEquality.equalsNullSafe(this.subscriber, other.subscriber);
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // subscriber is mutable and hashed, so it must not change while the object sits in a
      // hash-based collection; a null subscriber adds 0.
      int hash = this.latch.hashCode() * 31;
      LabelSynchronizer subscriber = this.subscriber;
      return hash + (subscriber == null ? 0 : subscriber.hashCode());
   }

   @Override
   public final String toString() {
      return "Dependency(latch=" + this.latch + ", subscriber=" + this.subscriber + ")";
   }
}
