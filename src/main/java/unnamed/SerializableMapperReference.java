/*
 * invoke switches on kind, casts the argument to the matching entity and builds its $Serializable
 * wire object. It turns UUIDs into strings, the theme color into text through ColorConverter, and
 * dates through AppUtils2.formatDate. The constructor only reorders its arguments for the
 * superclass and stores kind, which fixes the single mapping a given reference performs. Any kind
 * other than 7, 8 and 26 goes to ErrorThrower.throwDefault.
 */
package unnamed;

import com.fenlania.relax.data.db.converter.ColorConverter;
import com.fenlania.relax.data.db.entity.GoalEntity$Serializable;
import com.fenlania.relax.data.db.entity.GoalStatusEntity$Serializable;
import com.fenlania.relax.data.db.entity.PausedPeriodEntity$Serializable;

import kotlin.jvm.functions.Function1;

/**
 * One-argument function reference (ComponentProvider) to the toSerializable mappers of goal status
 * (kind 7), goal (8) and paused period (26): the entity's wire form, the reverse of
 * EntityMappingFunction's fromSerializable kinds 2, 4 and 6. The other entities' toSerializable
 * bodies are ReceiverDispatch's.
 */
public final class SerializableMapperReference extends NoReceiverFunctionReference implements Function1 {
    public final int kind;

    /** The superclass takes flags before owner and receiver; kind selects the mapping invoke runs. */
    public SerializableMapperReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 7: {
                GoalStatusEntity status = (GoalStatusEntity) arg;
                // id and goalId are converted with toString, so a status with a null id throws
                // NullPointerException here; isDone is boxed to Boolean.
                return new GoalStatusEntity$Serializable(status.id.toString(), status.goalId.toString(), status.createdAt,
                        status.serverVersion, status.lastUpdatedAt, status.deleted, Boolean.valueOf(status.isDone),
                        status.doneDate, status.doneReviewEmoji, status.doneReviewWords);
            }
            case 8: {
                GoalEntity goal = (GoalEntity) arg;
                // A goal with no sort type sends null in the wire form; otherwise it sends the
                // sort type's orderType. orderID is always boxed.
                TaskSortDbType sortType = goal.taskSortType;
                return new GoalEntity$Serializable(goal.entityUuid.toString(), goal.createdAt, goal.serverVersion,
                        goal.lastUpdatedAt, goal.deleted, goal.title, goal.goalDescription,
                        ColorConverter.toStringColor(goal.themeColor), AppUtils2.formatDate(goal.startDateString),
                        AppUtils2.formatDate(goal.endDateString), sortType != null ? Integer.valueOf(sortType.orderType) : null,
                        Integer.valueOf(goal.orderID));
            }
            case 26: {
                PausedPeriodEntity period = (PausedPeriodEntity) arg;
                // Both period dates pass through formatDate, and dataType is boxed.
                return new PausedPeriodEntity$Serializable(period.id.toString(), period.goalId.toString(), period.createdAt,
                        period.serverVersion, period.lastUpdatedAt, period.deleted, AppUtils2.formatDate(period.startDate),
                        AppUtils2.formatDate(period.endDate), Integer.valueOf(period.dataType));
            }
            default:
                // The null return is reached only if throwDefault returns normally.
                ErrorThrower.throwDefault();
                return null;
        }
    }
}
