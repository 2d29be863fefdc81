/*
 * Task-list transition that carries a non-null list to submit; equality and hashing delegate to
 * the list, so two actions with equal lists compare equal.
 */
package unnamed;

import java.util.List;

public final class SubmitAction implements TaskListTransition {
    public final List list;

    public SubmitAction(List list) {
        list.getClass();
        this.list = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubmitAction)) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.list, ((SubmitAction) obj).list);
    }

    public final int hashCode() {
        return this.list.hashCode();
    }

    public final String toString() {
        // Renders as Submit(list=...), closed with ')'.
        return ErrorReporter.appendValue(new StringBuilder("Submit(list="), this.list, ')');
    }
}
