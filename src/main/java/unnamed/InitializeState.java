/*
 * Parameters for starting a flow: the launch source, the environment and an optional saved draft.
 * equals and hashCode use all three and handle a missing draft null-safely, so states built from
 * equal parts compare and hash alike.
 */
package unnamed;

public final class InitializeState implements InitializeParams {
   public final LaunchSource launch;
   public final EnvironmentConfig environment;
   public final DraftState savedDraft;

   public InitializeState(LaunchSource launch, EnvironmentConfig environment, DraftState savedDraft) {
      this.launch = launch;
      this.environment = environment;
      this.savedDraft = savedDraft;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InitializeState)) {
         return false;
      } else {
         InitializeState state = (InitializeState) other;
         // launch and environment are dereferenced directly, so both must be non-null; only the
         // draft may be null.
         if (this.launch.equals(state.launch) && this.environment.equals(state.environment)) {
            DraftState draft = this.savedDraft;
            DraftState otherDraft = state.savedDraft;
            return ObjectEquality.equalsNullSafe(draft, otherDraft);
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      int prefix = ((this.launch.hashCode() * 31 + this.environment.hashCode()) * 31 * 31);
      DraftState draft = this.savedDraft;
      int draftHash;
      // A null draft contributes 0 to the hash.
      if (draft == null) {
         draftHash = 0;
      } else {
         draftHash = draft.hashCode();
      }

      return prefix + draftHash;
   }

   @Override
   public final String toString() {
      DraftState draft = this.savedDraft;
      return "Initialize(launch=" + this.launch + ", environment=" + this.environment + ", savedDraft=null, creationDraft=" + draft + ")";
   }
}
