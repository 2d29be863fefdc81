/*
 * Pairs a pro flag with the cache mode a widget collection came from, as a value compared on both
 * fields.
 */
package unnamed;

public final class WidgetCollectionSnapshot {
   public final boolean isPro;
   public final CacheMode source;

   public WidgetCollectionSnapshot(boolean isPro, CacheMode source) {
      this.isPro = isPro;
      this.source = source;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof WidgetCollectionSnapshot)) {
         return false;
      } else {
         WidgetCollectionSnapshot snapshot = (WidgetCollectionSnapshot)other;
         // source is compared by reference, not with equals.
         if (this.isPro == snapshot.isPro && this.source == snapshot.source) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Example: isPro true adds Boolean.hashCode(true) = 1231 times 31, that is 38161, to the
      // source's hash.
      return this.source.hashCode() + Boolean.hashCode(this.isPro) * 31;
   }

   @Override
   public final String toString() {
      return "WidgetCollectionSubscriptionSnapshot(isPro=" + this.isPro + ", source=" + this.source + ")";
   }
}
