/*
 * Immutable screen state that holds a goal review summary plus five boolean flags: emoji
 * placeholder visibility, unsaved changes, confirm-discard on back, submit enablement and input
 * enablement. equals, hashCode and toString cover all six fields, so two states with an equal
 * summary and identical flags compare equal and hash alike.
 */
package unnamed;

public final class GoalReviewDisplayState {
    public final boolean confirmDiscardOnBack;
    public final boolean emojiPlaceholderVisible;
    public final boolean hasUnsavedChanges;
    public final GoalReviewSummary summary;
    public final boolean submitEnabled;
    public final boolean inputsEnabled;

    /**
     * The parameter order differs from the field declaration order, and the second parameter feeds
     * emojiPlaceholderVisible.
     */
    public GoalReviewDisplayState(GoalReviewSummary goalReviewSummary, boolean emojiVisible, boolean hasUnsavedChanges, boolean confirmDiscardOnBack, boolean submitEnabled, boolean inputsEnabled) {
        this.summary = goalReviewSummary;
        this.emojiPlaceholderVisible = emojiVisible;
        this.hasUnsavedChanges = hasUnsavedChanges;
        this.confirmDiscardOnBack = confirmDiscardOnBack;
        this.submitEnabled = submitEnabled;
        this.inputsEnabled = inputsEnabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GoalReviewDisplayState)) {
            return false;
        }
        GoalReviewDisplayState goalReviewDisplayState = (GoalReviewDisplayState) other;
        // The summary is dereferenced directly here, so equals relies on a non-null summary.
        return this.summary.equals(goalReviewDisplayState.summary) && this.emojiPlaceholderVisible == goalReviewDisplayState.emojiPlaceholderVisible && this.hasUnsavedChanges == goalReviewDisplayState.hasUnsavedChanges && this.confirmDiscardOnBack == goalReviewDisplayState.confirmDiscardOnBack && this.submitEnabled == goalReviewDisplayState.submitEnabled && this.inputsEnabled == goalReviewDisplayState.inputsEnabled;
    }

    public final int hashCode() {
        // The hash starts from the summary, chains HashCombiner.combineBoolean over the four
        // middle flags in toString order, and adds Boolean.hashCode(inputsEnabled) last without a
        // further multiply. Reordering these calls changes every hash value.
        return Boolean.hashCode(this.inputsEnabled) + HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(this.summary.hashCode() * 31, 31, this.emojiPlaceholderVisible), 31, this.hasUnsavedChanges), 31, this.confirmDiscardOnBack), 31, this.submitEnabled);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GoalReviewDisplayState(summary=");
        sb.append(this.summary);
        sb.append(", emojiPlaceholderVisible=");
        sb.append(this.emojiPlaceholderVisible);
        sb.append(", hasUnsavedChanges=");
        sb.append(this.hasUnsavedChanges);
        sb.append(", confirmDiscardOnBack=");
        sb.append(this.confirmDiscardOnBack);
        sb.append(", submitEnabled=");
        sb.append(this.submitEnabled);
        sb.append(", inputsEnabled=");
        // ErrorReporter.appendField receives the last flag and the closing parenthesis to finish
        // the text.
        return ErrorReporter.appendField(sb, this.inputsEnabled, ')');
    }
}
