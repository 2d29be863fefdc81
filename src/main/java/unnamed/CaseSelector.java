package unnamed;

import com.fenlania.relax.data.db.entity.GoalEntity$Serializable;
import com.fenlania.relax.data.db.entity.GoalStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity$Serializable;
import com.fenlania.relax.data.db.entity.TaskActionLogEntity$Serializable;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The two version selectors ComponentProvider case 2 hands each goal-side SyncEntityRepository:
 * the first of each pair (10 goal status, 12 goal, 17 paused period, 21 task action log) marks a
 * stored entity deleted at the server version of its deletion (SyncEntityRepository.getEntityChanges; its
 * client version is null there), the second (11, 13, 18, 22) copies a wire record with a new server version.
 */
public final class CaseSelector implements Function1, Function2 {
    public final int kind;

    public CaseSelector(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object entity) {
        return ((RouteArgsCodec) entity).getPriority();
    }

    @Override
    public final Object invoke(Object record, Object serverVersion) {
        int version = ((Number) serverVersion).intValue();
        switch (this.kind) {
            case 10:
            case 12:
            case 17:
            case 21:
                return ((RouteArgsCodec) record).create(null, null, version, Boolean.TRUE);
            case 11:
                return GoalStatusEntity$Serializable.withServerVersion((GoalStatusEntity$Serializable) record, version);
            case 13:
                return GoalEntity$Serializable.withServerVersion((GoalEntity$Serializable) record, version);
            case 18:
                return PausedPeriodEntity$Serializable.withServerVersion((PausedPeriodEntity$Serializable) record, version);
            default:
                return TaskActionLogEntity$Serializable.withServerVersion((TaskActionLogEntity$Serializable) record, version);
        }
    }
}
