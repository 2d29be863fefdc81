/*
 * Holds a dialog route spec and a set of consumers as one value whose equality and hash cover both
 * fields.
 */
package unnamed;

import java.util.Set;

public final class DeferredDialogRouteAdapter {
   public final DialogRouteSpec spec;
   public final Set consumers;

   public DeferredDialogRouteAdapter(DialogRouteSpec spec, Set consumers) {
      this.spec = spec;
      this.consumers = consumers;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof DeferredDialogRouteAdapter)) {
         return false;
      }
      DeferredDialogRouteAdapter adapter = (DeferredDialogRouteAdapter) other;
      return ObjectEquality.areEqual(spec, adapter.spec) && consumers.equals(adapter.consumers);
   }

   @Override
   public final int hashCode() {
      // Folds the spec hash, then the consumer-set hash, into fixed constants; both fields must be
      // non-null here, since hashCode is called on each directly.
      int hash = (spec.hashCode() * 31 + 53) * 31;
      return ((consumers.hashCode() + hash) * 31 + 1710492219) * 31 - 1667659244;
   }

   @Override
   public final String toString() {
      // Only spec and consumers come from fields; every other listed entry is fixed text.
      return "DeferredDialogRouteAdapter(spec=" + spec + ", ownerWave=5, consumers=" + consumers
            + ", retentionReason=Main calendar args and Fragment tag, deletionCondition=Batch 5 switches the month task list dialog route)";
   }
}
