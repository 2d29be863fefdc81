/*
 * Immutable value of three ints. Equality, hashing and text are all built from every field.
 */
package unnamed;

public final class TaskDetailsDescriptionToggleState
{
    public final int maxLines;
    public final int toggleTextRes;
    public final int toggleIconRes;

    public TaskDetailsDescriptionToggleState(final int maxLines, final int toggleTextRes, final int toggleIconRes) {
        this.maxLines = maxLines;
        this.toggleTextRes = toggleTextRes;
        this.toggleIconRes = toggleIconRes;
    }

    @Override
    public final boolean equals(final Object o) {
        // The same reference is equal. Otherwise equality needs the same type and all three fields
        // to match, so (3, a, b) and (3, a, c) differ.
        if (this != o) {
            if (o instanceof TaskDetailsDescriptionToggleState) {
                final TaskDetailsDescriptionToggleState taskDetailsDescriptionToggleState = (TaskDetailsDescriptionToggleState)o;
                if (this.maxLines != taskDetailsDescriptionToggleState.maxLines || this.toggleTextRes != taskDetailsDescriptionToggleState.toggleTextRes || this.toggleIconRes != taskDetailsDescriptionToggleState.toggleIconRes) {
                    return false;
                }
            }
            else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of maxLines times 31, mixes in toggleTextRes through
        // ErrorReporter.mixHash, and adds the hash of toggleIconRes last, so equal states hash
        // alike.
        return Integer.hashCode(this.toggleIconRes) + ErrorReporter.mixHash(this.toggleTextRes, Integer.hashCode(this.maxLines) * 31, 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TaskDetailsDescriptionToggleState(maxLines=");
        sb.append(this.maxLines);
        sb.append(", toggleTextRes=");
        sb.append(this.toggleTextRes);
        sb.append(", toggleIconRes=");
        // The last field and the ')' character go to ErrorReporter.appendAndClose, whose return
        // value is the final string.
        return ErrorReporter.appendAndClose(sb, this.toggleIconRes, ')');
    }
}
