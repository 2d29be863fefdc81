package unnamed;

import com.fenlania.relax.domain.model.TaskQuantityLog;

/**
 * The quantity engine's mappers, picked by kind: 12 gives a subtask's due dates
 * (TaskProgress.getDueDates, flattened by its parent), 14 a quantity log's logged value
 * (TaskLogIndex.sumBy's selector), 17 the task-details state's loaded tree (TaskTreeViewModel's
 * visibleState: the TaskSnapshot, or null while none is loaded, that the task-details dialogs
 * observe).
 */
public final class MappingFunction implements ResultMapper {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 12:
                return ((TaskProgress) obj).getDueDates();
            case 14:
                return ((TaskQuantityLog) obj).getLoggedValue();
            case 17:
                return ((TaskDetailsState) obj).snapshot;
            default:
                throw new IllegalArgumentException("MappingFunction kind " + this.kind);
        }
    }
}
