package unnamed

import com.fenlania.relax.domain.model.Goal
import java.util.UUID
import kotlin.coroutines.Continuation

/**
 * A goal write run as a transaction's block (GoalWorkflowCoroutine bodies 4 and 18): [kind] 5
 * deletes the goal [value] names through the goal DAO [target]; kind 6 saves the goal [value]
 * in the goal store [target].
 */
class GoalDbBlock(val target: Any?, val value: Any?, completion: Continuation<*>?, val kind: Int) : suspend () -> Any? {
    override suspend fun invoke(): Any? = when (kind) {
        5 -> (target as TaskRelationDao).removeByUuid(value as UUID)
        6 -> (target as GoalEditApplier.GoalStore).goalDao.upsert(AppUtils4.toEntity(value as Goal))
        else -> error("GoalDbBlock kind $kind is not written")
    }
}
