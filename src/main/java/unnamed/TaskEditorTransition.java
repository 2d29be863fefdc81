/*
 * Result of one editor step: the next editor state, optional work, a list of effects and an
 * optional rejection, compared and hashed by all four.
 */
package unnamed;

import kotlin.collections.EmptyList;
import java.util.List;

public final class TaskEditorTransition {
    public final EditorState state;
    public final TaskWork work;
    public final List effects;
    public final SessionStatus rejection;

    /**
     * Bits of i select defaults: 2 forces work to null, 4 replaces the list with an empty list, 8
     * forces rejection to null. Example: i = 12 keeps the passed work but uses no effects and no
     * rejection.
     */
    public TaskEditorTransition(EditorState editorState, TaskWork taskWork, List list, SessionStatus editorRejection, int i) {
        List list2 = EmptyList.INSTANCE;
        if ((i & 4) != 0) {
            list = list2;
        }
        // state must be non-null; getClass throws NullPointerException otherwise, before any field
        // is set.
        editorState.getClass();
        TaskWork taskWork2 = (i & 2) != 0 ? null : taskWork;
        SessionStatus editorRejection2 = (i & 8) != 0 ? null : editorRejection;
        this.state = editorState;
        this.work = taskWork2;
        this.effects = list;
        this.rejection = editorRejection2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskEditorTransition)) {
            return false;
        }
        TaskEditorTransition taskEditorTransition = (TaskEditorTransition) obj;
        // rejection is compared by reference; the other fields use equals.
        if (ObjectEquality.equalsNullSafe(this.state, taskEditorTransition.state) && ObjectEquality.equalsNullSafe(this.work, taskEditorTransition.work) && this.effects.equals(taskEditorTransition.effects) && this.rejection == taskEditorTransition.rejection) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i;
        // Fields are folded in the order state, work, effects, rejection, with a null work or
        // rejection contributing 0.
        int hashCode = this.state.hashCode() * 31;
        TaskWork taskWork = this.work;
        if (taskWork == null) {
            i = 0;
        } else {
            i = taskWork.hashCode();
        }
        int n = StringBuilders.listHash(this.effects, (hashCode + i) * 31, 31);
        SessionStatus editorRejection = this.rejection;
        return n + (editorRejection != null ? editorRejection.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "TaskEditorTransition(state=" + this.state + ", work=" + this.work + ", effects=" + this.effects + ", rejection=" + this.rejection + ")";
    }
}
