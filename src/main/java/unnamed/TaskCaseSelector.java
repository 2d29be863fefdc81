package unnamed;

import com.fenlania.relax.data.db.entity.TaskEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskLoopInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskNoteEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityInfoEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskQuantityLogEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskTimeLogEntity$Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The task-side counterpart of CaseSelector: even kinds mark a stored entity deleted at the server version
 * of its deletion (SyncEntityRepository.getEntityChanges; its client version is null there), odd kinds copy a wire record
 * with a new server version (0/1 loop info, 2/3 note, 4/5 quantity info, 6/7
 * quantity log, 8/9 status, 10/11 task, 12/13 time log).
 */
public final class TaskCaseSelector implements Function1, Function2 {
    public final int kind;

    public TaskCaseSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entity) {
        return ((RouteArgsCodec) entity).getPriority();
    }

    @Override
    public final Object invoke(Object record, Object serverVersion) {
        int version = ((Number) serverVersion).intValue();
        if (this.kind % 2 == 0) {
            return ((RouteArgsCodec) record).create(null, null, version, Boolean.TRUE);
        }
        switch (this.kind) {
            case 1:
                return TaskLoopInfoEntity$Serializable.withServerVersion((TaskLoopInfoEntity$Serializable) record, version);
            case 3:
                return TaskNoteEntity$Serializable.withServerVersion((TaskNoteEntity$Serializable) record, version);
            case 5:
                return TaskQuantityInfoEntity$Serializable.copyWithServerVersion((TaskQuantityInfoEntity$Serializable) record, version);
            case 7:
                return TaskQuantityLogEntity$Serializable.copyWithServerVersion((TaskQuantityLogEntity$Serializable) record, version);
            case 9:
                return TaskStatusEntity$Serializable.copyWithServerVersion((TaskStatusEntity$Serializable) record, version);
            case 11:
                return TaskEntity$Serializable.withServerVersion((TaskEntity$Serializable) record, version);
            default:
                return TaskTimeLogEntity$Serializable.copyWithServerVersion((TaskTimeLogEntity$Serializable) record, version);
        }
    }
}
