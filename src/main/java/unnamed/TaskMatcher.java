/*
 * Tests an item against a label and task id, with kind choosing the item type and matching rule in
 * TaskAppUtils. Kind 0 expects a TaskNote, kind 1 a TaskLoopInfo, and every other kind a
 * TaskQuantityInfo. The input is cast and null-checked, and the boolean result is returned boxed.
 */
package unnamed;

import com.fenlania.relax.domain.model.TaskLoopInfo;
import com.fenlania.relax.domain.model.TaskNote;
import com.fenlania.relax.domain.model.TaskQuantityInfo;

import java.util.UUID;

public final class TaskMatcher implements ResultMapper {
    public final int kind;
    public final String label;
    public final UUID taskId;

    public TaskMatcher(int kind, String label, UUID taskId) {
        this.kind = kind;
        this.label = label;
        this.taskId = taskId;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        UUID taskUuid = this.taskId;
        String defaultLabel = this.label;
        boolean matches;
        // An input of the wrong type for the kind throws ClassCastException, and a null input
        // throws at getClass.
        switch (kind) {
            case 0: {
                TaskNote note = (TaskNote) obj;
                note.getClass();
                matches = TaskAppUtils.matchesNote(note, defaultLabel, taskUuid);
                break;
            }
            case 1: {
                TaskLoopInfo loopInfo = (TaskLoopInfo) obj;
                loopInfo.getClass();
                matches = TaskAppUtils.matchesLoop(loopInfo, defaultLabel, taskUuid);
                break;
            }
            // Catches every kind other than 0 and 1, for example 2 or -1.
            default: {
                TaskQuantityInfo quantityInfo = (TaskQuantityInfo) obj;
                quantityInfo.getClass();
                matches = TaskAppUtils.matchesQuantity(quantityInfo, defaultLabel, taskUuid);
                break;
            }
        }
        return Boolean.valueOf(matches);
    }
}
