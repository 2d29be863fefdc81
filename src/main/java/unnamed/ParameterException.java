package unnamed;

import java.util.UUID;

/**
 * The task details list's stable item keys (TaskListItemMapper): the row id RecyclerView keeps
 * across submitted lists.
 */
public final class ParameterException {
    private ParameterException() {
    }

    /**
     * A task row's key comes from its task id; the add-sub-task card gets a fixed constant, and
     * any other item type throws (as ListFactory.stableHash does for the week list).
     */
    public static long stableHashOfDetails(Object item) {
        item.getClass();
        if (item instanceof TaskDetailsItem) {
            UUID id = ((TaskDetailsItem) item).tree.task.getId();
            // XOR folds the 128-bit UUID into 64 bits, then it is mixed as ListFactory mixes its parts.
            long hash = (-3750763034362894444L ^ (id.getMostSignificantBits() ^ id.getLeastSignificantBits())) * 1099511628211L;
            // -1 is remapped so a row key never collides with the constant below.
            return hash == -1L ? Long.MIN_VALUE : hash;
        }
        if (item instanceof OtherTaskDetails) {
            return -1L;
        }
        ErrorHelper.throwIllegalState("Unsupported task details list item: " + item.getClass().getName());
        return 0L;
    }
}
