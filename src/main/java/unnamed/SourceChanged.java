/*
 * Immutable event carrying one SourceState; equals, hashCode and toString all derive from that
 * state alone, so two events are equal exactly when their states are.
 */
package unnamed;

public final class SourceChanged implements SourceEvent {
   public final SourceState sourceState;

   public SourceChanged(final SourceState sourceState) {
      this.sourceState = sourceState;
   }

   @Override
   public final boolean equals(final Object o) {
      if (this != o) {
         if (o instanceof SourceChanged) {
            final SourceChanged sourceChanged = (SourceChanged)o;
            // A null state would throw here and in hashCode.
            if (sourceState.equals(sourceChanged.sourceState)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      return sourceState.hashCode();
   }

   @Override
   public final String toString() {
      return "SourceChanged(sourceState=" + sourceState + ")";
   }
}
