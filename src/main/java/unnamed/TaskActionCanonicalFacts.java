/*
 * Immutable snapshot of the facts for a task action: the root task and goal, target, descendant
 * and ancestor task ids, a status per task id, logs and quantity-log owners at a date, a folded
 * flag and a revision. The main constructor checks that the root is among the targets and that
 * every referenced id has a status; construction fails otherwise. It also derives the known ids
 * and the active descendants. Equality, hashing and printing cover all twelve fields.
 */
package unnamed;

import kotlin.collections.SetsKt;
import kotlin.collections.MapsKt;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class TaskActionCanonicalFacts {
    public final UUID rootTaskId;

    public final UUID goalId;

    public final long rootCreatedAt;

    public final Set targetTaskIds;

    public final Set descendantTaskIds;

    public final List ancestryTaskIds;

    /**
     * Its keys must cover every id that the constructor checks; a LinkedHashMap keeps the
     * insertion order.
     */
    public final LinkedHashMap statusByTaskId;

    public final ArrayList actionLogsAtDate;

    public final Map quantityLogOwnersAtDate;

    public final Set quantityAssociatedAncestorTaskIds;

    /**
     * Compared and printed with the other fields but not used in any check.
     */
    public final boolean folded;

    public final String revision;

    public TaskActionCanonicalFacts(UUID rootTaskId, UUID goalId, long rootCreatedAt, Set targetTaskIds, Set descendantTaskIds, List ancestryTaskIds, LinkedHashMap statusByTaskId, ArrayList actionLogsAtDate, Map quantityLogOwnersAtDate, Set quantityAssociatedAncestorTaskIds, boolean folded, String revision) {
        super();
        // Only these three get an explicit null check; the sets and the map are dereferenced by
        // the checks below.
        rootTaskId.getClass();
        goalId.getClass();
        revision.getClass();
        // Fields are assigned before the checks because collectKnownTaskIds reads them.
        this.rootTaskId = rootTaskId;
        this.goalId = goalId;
        this.rootCreatedAt = rootCreatedAt;
        this.targetTaskIds = targetTaskIds;
        this.descendantTaskIds = descendantTaskIds;
        this.ancestryTaskIds = ancestryTaskIds;
        this.statusByTaskId = statusByTaskId;
        this.actionLogsAtDate = actionLogsAtDate;
        this.quantityLogOwnersAtDate = quantityLogOwnersAtDate;
        this.quantityAssociatedAncestorTaskIds = quantityAssociatedAncestorTaskIds;
        this.folded = folded;
        this.revision = revision;
        // With root R, targets {R, T}, descendants {D} and ancestry [A], statuses need keys R, T,
        // D and A, plus every id from collectKnownTaskIds.
        if (targetTaskIds.contains(rootTaskId) == true) {
            final Set referencedIds = SetsKt.plus(SetsKt.plus(targetTaskIds, descendantTaskIds), ancestryTaskIds);
            if (statusByTaskId.keySet().containsAll(referencedIds) == true) {
                // A quantity-log owner or associated ancestor without a status also fails.
                if (statusByTaskId.keySet().containsAll(this.collectKnownTaskIds()) == true) {
                    return;
                } else {
                    CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
            } else {
                CoroutineErrors.throwIllegalArgument("Failed requirement.");
                throw null;
            }
        } else {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
    }

    /**
     * The same facts from any map and list (TaskActionCoordinator builds them from a plan); the
     * statuses and logs are copied in their order, with the checks of the constructor above.
     */
    public TaskActionCanonicalFacts(UUID rootTaskId, UUID goalId, long rootCreatedAt, Set targetTaskIds, Set descendantTaskIds, List ancestryTaskIds, Map statusByTaskId, List actionLogsAtDate, Map quantityLogOwnersAtDate, Set quantityAssociatedAncestorTaskIds, boolean folded, String revision) {
        this(rootTaskId, goalId, rootCreatedAt, targetTaskIds, descendantTaskIds, ancestryTaskIds, new LinkedHashMap(statusByTaskId), new ArrayList(actionLogsAtDate), quantityLogOwnersAtDate, quantityAssociatedAncestorTaskIds, folded, revision);
    }

    /**
     * Returns the root first, then the quantity-log owner ids, then the associated ancestors, with
     * duplicates dropped. Owners {log1 -> A} and ancestors {B, R} give {R, A, B}. The cast relies
     * on the Kotlin set plus building a LinkedHashSet.
     */
    public final LinkedHashSet collectKnownTaskIds() {
        final UUID[] rootIds = {this.rootTaskId};
        final LinkedHashSet set = new LinkedHashSet(MapsKt.mapCapacity(1));
        CollectionUtils.addAllTo(rootIds, set);
        return (LinkedHashSet) SetsKt.plus(SetsKt.plus(set, this.quantityLogOwnersAtDate.values()), this.quantityAssociatedAncestorTaskIds);
    }

    /**
     * Keeps descendants in their set's order, dropping those whose status is done or quit. A
     * descendant with no status counts as active, so done D1, unknown D2 and active D3 give {D2,
     * D3}.
     */
    public final LinkedHashSet collectActiveDescendantTaskIds() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (final Object next : this.descendantTaskIds) {
            final TaskActionStatus taskActionStatus = (TaskActionStatus) this.statusByTaskId.get((UUID) next);
            // tasks that are done or quit are left out
            if (taskActionStatus != null && (taskActionStatus.isDone || taskActionStatus.isQuit)) {
                continue;
            }
            linkedHashSet.add(next);
        }
        return linkedHashSet;
    }

    /**
     * Ancestry and logs are lists, so their order matters; the sets and maps compare without
     * regard to order.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof TaskActionCanonicalFacts)) {
                return false;
            } else {
                final TaskActionCanonicalFacts taskActionCanonicalFacts = (TaskActionCanonicalFacts) o;
                if (ObjectEquality.equalsNullSafe(this.rootTaskId, taskActionCanonicalFacts.rootTaskId)) {
                    if (ObjectEquality.equalsNullSafe(this.goalId, taskActionCanonicalFacts.goalId)) {
                        if (this.rootCreatedAt == taskActionCanonicalFacts.rootCreatedAt) {
                            if (this.targetTaskIds.equals(taskActionCanonicalFacts.targetTaskIds)) {
                                if (this.descendantTaskIds.equals(taskActionCanonicalFacts.descendantTaskIds)) {
                                    if (this.ancestryTaskIds.equals(taskActionCanonicalFacts.ancestryTaskIds)) {
                                        if (this.statusByTaskId.equals(taskActionCanonicalFacts.statusByTaskId)) {
                                            if (this.actionLogsAtDate.equals(taskActionCanonicalFacts.actionLogsAtDate)) {
                                                if (this.quantityLogOwnersAtDate.equals(taskActionCanonicalFacts.quantityLogOwnersAtDate)) {
                                                    if (this.quantityAssociatedAncestorTaskIds.equals(taskActionCanonicalFacts.quantityAssociatedAncestorTaskIds)) {
                                                        if (this.folded == taskActionCanonicalFacts.folded) {
                                                            if (ObjectEquality.equalsNullSafe(this.revision, taskActionCanonicalFacts.revision) == true) {
                                                                return true;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return false;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Folds every field in the order equals compares them, with 31 as the multiplier, so equal
        // facts hash alike.
        final int rootAndGoal = ErrorReporter.hashObject(this.rootTaskId.hashCode() * 31, 31, this.goalId);
        final int withCreatedAt = HashCombiner.hashLong(this.rootCreatedAt, rootAndGoal, 31);
        final int withTargets = HashCombiner.hashValue(this.targetTaskIds, withCreatedAt, 31);
        final int withDescendants = HashCombiner.hashValue(this.descendantTaskIds, withTargets, 31);
        final int withAncestry = StringBuilders.hashList(this.ancestryTaskIds, withDescendants, 31);
        final int withStatus = (this.statusByTaskId.hashCode() + withAncestry) * 31;
        final int withLogs = (this.actionLogsAtDate.hashCode() + withStatus) * 31;
        final int withOwners = (this.quantityLogOwnersAtDate.hashCode() + withLogs) * 31;
        final int withFolded = HashCombiner.hashBoolean(HashCombiner.hashValue(this.quantityAssociatedAncestorTaskIds, withOwners, 31), 31, this.folded);
        return this.revision.hashCode() + withFolded;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("TaskActionCanonicalFacts(rootTaskId=");
        sb.append(this.rootTaskId);
        sb.append(", goalId=");
        sb.append(this.goalId);
        sb.append(", rootCreatedAt=");
        sb.append(this.rootCreatedAt);
        sb.append(", targetTaskIds=");
        sb.append(this.targetTaskIds);
        sb.append(", descendantTaskIds=");
        sb.append(this.descendantTaskIds);
        sb.append(", ancestryTaskIds=");
        sb.append(this.ancestryTaskIds);
        sb.append(", statusByTaskId=");
        sb.append(this.statusByTaskId);
        sb.append(", actionLogsAtDate=");
        sb.append(this.actionLogsAtDate);
        sb.append(", quantityLogOwnersAtDate=");
        sb.append(this.quantityLogOwnersAtDate);
        sb.append(", quantityAssociatedAncestorTaskIds=");
        sb.append(this.quantityAssociatedAncestorTaskIds);
        sb.append(", folded=");
        sb.append(this.folded);
        sb.append(", revision=");
        return StringBuilders.closeWithString(sb, this.revision, ')');
    }
}
