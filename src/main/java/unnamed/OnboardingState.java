/*
 * Immutable snapshot of onboarding screen state: a step progress value, three option lists and two
 * flags. isContinueEnabled derives the flag the screen acts on, and equals, hashCode and toString
 * cover all six fields as a value type.
 */
package unnamed;

import java.util.ArrayList;

public final class OnboardingState {
   public final int stepProgress;
   public final ArrayList roleOptions;
   public final ArrayList reasonOptions;
   public final ArrayList sourceOptions;
   public final boolean canContinue;
   public final boolean completionInProgress;

   /**
    * The lists are stored as passed, not copied, so mutating them later changes this state's
    * equality and hash.
    */
   public OnboardingState(int stepProgress, ArrayList roleOptions, ArrayList reasonOptions, ArrayList sourceOptions, boolean canContinue, boolean completionInProgress) {
      this.stepProgress = stepProgress;
      this.roleOptions = roleOptions;
      this.reasonOptions = reasonOptions;
      this.sourceOptions = sourceOptions;
      this.canContinue = canContinue;
      this.completionInProgress = completionInProgress;
   }

   /**
    * Continue is allowed only while canContinue is true and no completion is running; e.g.
    * canContinue true with completionInProgress true gives false.
    */
   public final boolean isContinueEnabled() {
      return this.canContinue && !this.completionInProgress;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof OnboardingState)) {
         return false;
      } else {
         OnboardingState state = (OnboardingState)other;
         if (this.stepProgress != state.stepProgress) {
            return false;
         } else if (!this.roleOptions.equals(state.roleOptions)) {
            return false;
         } else if (!this.reasonOptions.equals(state.reasonOptions)) {
            return false;
         } else if (!this.sourceOptions.equals(state.sourceOptions)) {
            return false;
         } else if (this.canContinue != state.canContinue) {
            return false;
         } else {
            return this.completionInProgress == state.completionInProgress;
         }
      }
   }

   @Override
   public int hashCode() {
      // Folds fields with multiplier 31 in the same order equals compares them, so equal states
      // hash equally; each list must be non-null, since hashCode and equals both call it directly.
      int result = Integer.hashCode(this.stepProgress) * 31;
      result = (this.roleOptions.hashCode() + result) * 31;
      result = (this.reasonOptions.hashCode() + result) * 31;
      result = HashCombiner.combineBoolean((this.sourceOptions.hashCode() + result) * 31, 31, this.canContinue);
      return Boolean.hashCode(this.completionInProgress) + result;
   }

   @Override
   public String toString() {
      // The printed label reads OnboardingUiState, not the class name.
      return "OnboardingUiState(stepProgress=" + this.stepProgress + ", roleOptions=" + this.roleOptions + ", reasonOptions=" + this.reasonOptions + ", sourceOptions=" + this.sourceOptions + ", canContinue=" + this.canContinue + ", completionInProgress=" + this.completionInProgress + ')';
   }
}
