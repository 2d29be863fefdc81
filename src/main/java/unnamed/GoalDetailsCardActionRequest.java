/*
 * Holds one action request from a goal details card: the card binding, the action kind, the
 * confirmation mode, the payload and four callbacks. Instances compare and hash by value, with
 * callbacks matched as described on equals.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class GoalDetailsCardActionRequest {
   public final CardBinding binding;
   public final ActionKind2 kind;
   public final DoneMode confirmationMode;
   public final ActionPayload payload;
   public final TaskCompletionAction isCurrent;
   public final DispatchedAction onCommitted;
   public final Function0 onAppliedFeedback;
   public final Function0 onAppliedCompletion;

   /**
    * Two parameters have narrower types than their fields: onAppliedFeedback is passed as a
    * DispatchedAction and onAppliedCompletion as a TaskCompletionAction, while both are stored as
    * Function0.
    */
   public GoalDetailsCardActionRequest(CardBinding binding, ActionKind2 kind, DoneMode confirmationMode, ActionPayload payload, TaskCompletionAction isCurrent, DispatchedAction onCommitted, DispatchedAction onAppliedFeedback, TaskCompletionAction onAppliedCompletion) {
      this.binding = binding;
      this.kind = kind;
      this.confirmationMode = confirmationMode;
      this.payload = payload;
      this.isCurrent = isCurrent;
      this.onCommitted = onCommitted;
      this.onAppliedFeedback = onAppliedFeedback;
      this.onAppliedCompletion = onAppliedCompletion;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof GoalDetailsCardActionRequest)) {
            return false;
         }

         GoalDetailsCardActionRequest request = (GoalDetailsCardActionRequest) other;
         // kind and confirmationMode are compared by reference, while payload is compared with
         // areEqual, which also accepts two nulls.
         if (!this.binding.equals(request.binding) || this.kind != request.kind || this.confirmationMode != request.confirmationMode || !ObjectEquality.areEqual(this.payload, request.payload)) {
            return false;
         }

         // isCurrent and onCommitted must be the very same instances; equal but separate objects
         // make the requests unequal.
         if (this.isCurrent != request.isCurrent) {
            return false;
         }

         if (this.onCommitted != request.onCommitted) {
            return false;
         }

         // The two Function0 callbacks are compared with areEqual, so both being null counts as
         // equal.
         if (!ObjectEquality.areEqual(this.onAppliedFeedback, request.onAppliedFeedback)) {
            return false;
         }

         if (!ObjectEquality.areEqual(this.onAppliedCompletion, request.onAppliedCompletion)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier hash over all eight fields in declaration order.
      int result = (31 * this.binding.hashCode() + this.kind.hashCode()) * 31;
      result = ((result + this.confirmationMode.hashCode()) * 31 + this.payload.hashCode()) * 31;
      // Only the two Function0 callbacks get a null check; a null callback contributes 0.
      result = (((result + this.isCurrent.hashCode()) * 31 + this.onCommitted.hashCode()) * 31 + (this.onAppliedFeedback == null ? 0 : this.onAppliedFeedback.hashCode())) * 31;
      Function0 completion = this.onAppliedCompletion;
      return result + (completion == null ? 0 : completion.hashCode());
   }

   @Override
   public final String toString() {
      return "GoalDetailsCardActionRequest(binding=" + this.binding + ", kind=" + this.kind + ", confirmationMode=" + this.confirmationMode + ", payload=" + this.payload + ", isCurrent=" + this.isCurrent + ", onCommitted=" + this.onCommitted + ", onAppliedFeedback=" + this.onAppliedFeedback + ", onAppliedCompletion=" + this.onAppliedCompletion + ')';
   }
}
