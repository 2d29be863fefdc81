/*
 * Immutable set of seven flags that tell a goal editor screen which sections to show, whether the
 * date is valid, whether submit is enabled, whether the custom color is locked, whether leaving
 * asks to discard, and whether inputs are enabled. Equality, hashing and the printed form all
 * cover every flag, so two states with the same flags are interchangeable.
 */
package unnamed;

public final class GoalEditorDisplayState {
   public final boolean showCreateSections;
   public final boolean showEditSections;
   public final boolean dateValid;
   public final boolean submitEnabled;
   public final boolean customColorLocked;
   public final boolean confirmDiscardOnBack;
   public final boolean inputsEnabled;

   public GoalEditorDisplayState(boolean showCreateSections, boolean showEditSections, boolean dateValid, boolean submitEnabled, boolean customColorLocked, boolean confirmDiscardOnBack, boolean inputsEnabled) {
      this.showCreateSections = showCreateSections;
      this.showEditSections = showEditSections;
      this.dateValid = dateValid;
      this.submitEnabled = submitEnabled;
      this.customColorLocked = customColorLocked;
      this.confirmDiscardOnBack = confirmDiscardOnBack;
      this.inputsEnabled = inputsEnabled;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GoalEditorDisplayState)) {
         return false;
      } else {
         GoalEditorDisplayState state = (GoalEditorDisplayState)other;
         // Equal only when all seven flags match, compared one by one in declaration order.
         if (this.showCreateSections == state.showCreateSections && this.showEditSections == state.showEditSections && this.dateValid == state.dateValid && this.submitEnabled == state.submitEnabled && this.customColorLocked == state.customColorLocked && this.confirmDiscardOnBack == state.confirmDiscardOnBack && this.inputsEnabled == state.inputsEnabled) {
            return true;
         } else {
            return false;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Starts from showCreateSections and feeds the next five flags through HashCombiner.combine
      // in declaration order, with 31 as its middle argument; inputsEnabled's hash is added last
      // rather than combined.
      int createHash = Boolean.hashCode(this.showCreateSections);
      return Boolean.hashCode(this.inputsEnabled) + HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(HashCombiner.combine(createHash * 31, 31, this.showEditSections), 31, this.dateValid), 31, this.submitEnabled), 31, this.customColorLocked), 31, this.confirmDiscardOnBack);
   }

   @Override
   public final String toString() {
      // Copies the flags into locals and appends each as name=value in declaration order, ending
      // with inputsEnabled and a closing parenthesis through ErrorReporter.appendBooleanAndClose.
      boolean showCreate = this.showCreateSections;
      boolean showEdit = this.showEditSections;
      boolean validDate = this.dateValid;
      boolean canSubmit = this.submitEnabled;
      boolean colorLocked = this.customColorLocked;
      boolean confirmDiscard = this.confirmDiscardOnBack;
      boolean inputs = this.inputsEnabled;
      StringBuilder builder = new StringBuilder("GoalEditorDisplayState(showCreateSections=");
      builder.append(showCreate);
      builder.append(", showEditSections=");
      builder.append(showEdit);
      builder.append(", dateValid=");
      builder.append(validDate);
      builder.append(", submitEnabled=");
      builder.append(canSubmit);
      builder.append(", customColorLocked=");
      builder.append(colorLocked);
      builder.append(", confirmDiscardOnBack=");
      builder.append(confirmDiscard);
      builder.append(", inputsEnabled=");
      return ErrorReporter.appendBooleanAndClose(builder, inputs, ')');
   }
}
