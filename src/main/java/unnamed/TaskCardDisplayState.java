/*
 * Immutable value of one task card's display settings, made of four visibility flags and an
 * indentation level, with equals, hashCode and toString over the same five fields.
 */
package unnamed;

public final class TaskCardDisplayState {
    public final boolean skipVisible;
    public final boolean actionAffordanceVisible;
    public final boolean loopMetadataVisible;
    public final int indentationLevel;
    public final boolean dragPreviewVisible;

    /**
     * The indentation level comes first here, unlike the order used by equals and toString, so
     * positional callers must pass it before the four flags.
     */
    public TaskCardDisplayState(int indentationLevel, boolean skipVisible, boolean actionAffordanceVisible, boolean loopMetadataVisible, boolean dragPreviewVisible) {
        this.skipVisible = skipVisible;
        this.actionAffordanceVisible = actionAffordanceVisible;
        this.loopMetadataVisible = loopMetadataVisible;
        this.indentationLevel = indentationLevel;
        this.dragPreviewVisible = dragPreviewVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskCardDisplayState)) {
            return false;
        }
        TaskCardDisplayState taskCardDisplayState = (TaskCardDisplayState) obj;
        // Fields are compared in declaration order, and the first difference ends the check;
        // indentation levels must match exactly.
        if (this.skipVisible != taskCardDisplayState.skipVisible) {
            return false;
        }
        if (this.actionAffordanceVisible != taskCardDisplayState.actionAffordanceVisible) {
            return false;
        }
        if (this.loopMetadataVisible != taskCardDisplayState.loopMetadataVisible) {
            return false;
        }
        if (this.indentationLevel != taskCardDisplayState.indentationLevel) {
            return false;
        }
        return this.dragPreviewVisible == taskCardDisplayState.dragPreviewVisible;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order equals compares them, passing 31 as the multiplier at
        // each step and adding the drag-preview hash last; because only the compared fields take
        // part, equal states hash alike.
        return Boolean.hashCode(this.dragPreviewVisible) + FailureThrower.combineInt(this.indentationLevel, HashCombiner.combine(this.loopMetadataVisible, HashCombiner.combine(this.actionAffordanceVisible, Boolean.hashCode(this.skipVisible) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        boolean dragPreviewVisible = this.dragPreviewVisible;
        StringBuilder sb = new StringBuilder("TaskCardDisplayState(skipVisible=");
        sb.append(this.skipVisible);
        sb.append(", actionAffordanceVisible=");
        sb.append(this.actionAffordanceVisible);
        sb.append(", loopMetadataVisible=");
        sb.append(this.loopMetadataVisible);
        sb.append(", indentationLevel=");
        sb.append(this.indentationLevel);
        sb.append(", dragPreviewVisible=");
        // The final flag and the closing parenthesis are handed to the helper together with the
        // builder, and the helper produces the returned string.
        return FailureThrower.appendAndClose(sb, dragPreviewVisible, ')');
    }
}
