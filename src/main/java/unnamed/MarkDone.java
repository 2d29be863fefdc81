/*
 * Immutable task-status action carrying a task title, a count of to-do descendant tasks and a
 * confirmation flag. equals, hashCode and toString all use exactly these three fields.
 */
package unnamed;

public final class MarkDone implements TaskStatusAction {
    public final String title;
    public final int todoDescendantTaskCount;
    public final boolean confirmWhenNoTodoDescendants;

    public MarkDone(String title, int todoDescendantTaskCount, boolean confirmWhenNoTodoDescendants) {
        this.title = title;
        this.todoDescendantTaskCount = todoDescendantTaskCount;
        this.confirmWhenNoTodoDescendants = confirmWhenNoTodoDescendants;
    }

    /**
     * Equal only to another MarkDone whose title, count and flag all match. The title must not be
     * null, because equals is called on it.
     */
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MarkDone) {
                MarkDone request = (MarkDone)other;
                if (this.title.equals(request.title) && this.todoDescendantTaskCount == request.todoDescendantTaskCount && this.confirmWhenNoTodoDescendants == request.confirmWhenNoTodoDescendants) {
                    return true;
                }

                return false;
            }

            return false;
        } else {
            return true;
        }
    }

    public int hashCode() {
        // The title hash times 31 is folded together with the count, and the flag's Boolean hash
        // is added last. All three fields that equals compares feed in, so equal objects get equal
        // hashes.
        int titleHash = this.title.hashCode() * 31;
        int countHash = ErrorReporter.combineInt(this.todoDescendantTaskCount, titleHash, 31);
        return Boolean.hashCode(this.confirmWhenNoTodoDescendants) + countHash;
    }

    public String toString() {
        StringBuilder builder = (new StringBuilder("MarkDone(title=")).append(this.title).append(", todoDescendantTaskCount=").append(this.todoDescendantTaskCount).append(", confirmWhenNoTodoDescendants=");
        boolean param = this.confirmWhenNoTodoDescendants;
        // The flag is appended last, followed by the closing parenthesis.
        return ErrorReporter.appendLastAndClose(builder, param, ')');
    }
}
