/*
 * Static helpers that compare task snapshots and expected action logs. transition maps an
 * ActionKind2 to a new dated state. matchesTransition uses it to check that the new log list
 * equals the old one except for the newest new log, whose state after the action must match its
 * old counterpart. hasChanged reports structural differences between two TaskState2 values.
 * allEntriesValid, through collectEntries, checks the status found for every task id.
 */
package unnamed;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public abstract class TaskDiffUtils {
    /**
     * Orders logs by IdPropertyReference2, then SecondarySortKey, then TertiarySortKey.
     * matchesTransition takes the maximum under this order as the newest log.
     */
    public static final java.util.Comparator comparator;

    static {
        java.util.Comparator defaultComparator = kotlin.comparisons.ComparisonsKt.naturalOrder();
        comparator = kotlin.comparisons.ComparisonsKt.compareBy(IdPropertyReference2.INSTANCE, SecondarySortKey.INSTANCE, TertiarySortKey.INSTANCE);
    }

    /**
     * Only ActionKind2 ordinals 8 to 11 map to a state, and any other kind gives null. Ordinal 8
     * adds one check-in, so a count of 2 becomes 3.
     */
    public static TaskActionDatedState transition(ActionKind2 type, TaskActionDatedState state) {
        // Switching on ordinal ties this mapping to the declaration order of ActionKind2, so
        // reordering its constants changes which kinds produce a state.
        switch (type.ordinal()) {
            case 8:
                return TaskActionDatedState.copy(state, state.checkInCount + 1, false, 6);
            case 9:
                // Ordinals 9 to 11 reset the check-in count to 0, and only ordinal 10 passes true.
                return TaskActionDatedState.copy(state, 0, false, 5);
            case 10:
                return TaskActionDatedState.copy(state, 0, true, 3);
            case 11:
                return TaskActionDatedState.copy(state, 0, false, 3);
            default:
                return null;
        }
    }

    public static boolean allEntriesValid(TaskState2 state) {
        ArrayList entries = collectEntries(state);
        if (entries.isEmpty()) {
            return true;
        }
        Iterator it2 = entries.iterator();
        while (it2.hasNext()) {
            TaskActionExpectedStatus status = (TaskActionExpectedStatus) it2.next();
            // Every task needs a status that is quit and not done, and a task id with no status
            // fails. E.g. statuses (quit, not done) and (quit, done) give false.
            if (status == null || !status.isQuit || status.isDone) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasChanged(TaskState2 state1, TaskState2 state2) {
        // Forces a NullPointerException for a null first state; a null second state fails on its
        // first field access instead.
        state1.getClass();
        // statusById is compared by key set only, so a change in status values alone does not
        // count as a change. The checks stop at the first difference found.
        return !state1.taskIds.equals(state2.taskIds) || !state1.descendantIds.equals(state2.descendantIds) || !state1.ancestryTaskIds.equals(state2.ancestryTaskIds) || !ObjectEquality.equalsNullSafe(state1.statusById.keySet(), state2.statusById.keySet()) || !state1.quantityLogOwners.equals(state2.quantityLogOwners) || !state1.quantityAncestorIds.equals(state2.quantityAncestorIds);
    }

    public static boolean matchesTransition(List oldLogs, List newLogs, ActionKind2 type) {
        // With no new logs, the old list must hold exactly one log that has createdAt above 0 and
        // whose state equals the action applied to a zero state.
        if (newLogs.isEmpty()) {
            if (oldLogs.size() != 1) {
                return false;
            }
            TaskActionExpectedLog old = (TaskActionExpectedLog) CollectionsKt.single(oldLogs);
            TaskActionDatedState expected = transition(type, new TaskActionDatedState(0, false, false));
            if (old.createdAt > 0 && ObjectEquality.equalsNullSafe(expected, new TaskActionDatedState(old.checkInCount, old.isSimpleDone, old.isSkipped))) {
                return true;
            }
            return false;
        }
        // Both lists are indexed by log id into insertion-ordered maps with an initial capacity of
        // at least 16; a duplicate id keeps the later log.
        int oldCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(oldLogs, 10));
        LinkedHashMap oldMap = new LinkedHashMap<>(oldCapacity < 16 ? 16 : oldCapacity);
        for (Object next : oldLogs) {
            TaskActionExpectedLog log = (TaskActionExpectedLog) next;
            oldMap.put(log.id, next);
        }
        int newCapacity = MapsKt.mapCapacity(CollectionSizes.collectionSizeOrDefault(newLogs, 10));
        LinkedHashMap newMap = new LinkedHashMap<>(newCapacity < 16 ? 16 : newCapacity);
        for (Object next : newLogs) {
            TaskActionExpectedLog log = (TaskActionExpectedLog) next;
            newMap.put(log.id, next);
        }

        java.util.Comparator order = comparator;
        order.getClass();
        // The newest log is the maximum of newLogs under comparator. On ties the earlier log is
        // kept, because only a strictly greater element replaces it.
        Iterator it3 = newLogs.iterator();
        if (!it3.hasNext()) {
            ErrorHelper.throwNoSuchElement();
            return false;
        }
        Object maxElement = it3.next();
        while (it3.hasNext()) {
            Object next2 = it3.next();
            if (order.compare(maxElement, next2) < 0) {
                maxElement = next2;
            }
        }
        TaskActionExpectedLog newest = (TaskActionExpectedLog) maxElement;
        // Logs may not be added or removed: the id sets of old and new must match exactly.
        if (!ObjectEquality.equalsNullSafe(oldMap.keySet(), newMap.keySet())) {
            return false;
        }
        if (!oldMap.isEmpty()) {
            Iterator entries = oldMap.entrySet().iterator();
            while (entries.hasNext()) {
                Map.Entry entry = (Map.Entry) entries.next();
                UUID id = (UUID) entry.getKey();
                TaskActionExpectedLog oldLog = (TaskActionExpectedLog) entry.getValue();
                // getValue finds every id here, because the key sets were already checked equal.
                TaskActionExpectedLog newLog = (TaskActionExpectedLog) MapsKt.getValue(newMap, id);

                // For the newest log, the action applied to the new state must reproduce the old
                // state, with createdAt unchanged. Every other log must be equal in old and new.
                if (ObjectEquality.equalsNullSafe(id, newest.id)) {
                    TaskActionDatedState expected2 = transition(type, new TaskActionDatedState(newLog.checkInCount, newLog.isSimpleDone, newLog.isSkipped));
                    if (!ObjectEquality.equalsNullSafe(oldLog.id, newLog.id) || oldLog.createdAt != newLog.createdAt || !ObjectEquality.equalsNullSafe(expected2, new TaskActionDatedState(oldLog.checkInCount, oldLog.isSimpleDone, oldLog.isSkipped))) {
                        return false;
                    }
                } else if (!ObjectEquality.equalsNullSafe(oldLog, newLog)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns one status per task id in taskIds order, with null where statusById has no entry, so
     * the list is as long as taskIds.
     */
    public static ArrayList collectEntries(TaskState2 taskState2) {
        Iterable iterable = taskState2.taskIds;
        Map map = taskState2.statusById;
        ArrayList destination = new ArrayList<>(CollectionSizes.collectionSizeOrDefault(iterable, 10));

        for (UUID uuid : (Iterable<UUID>) iterable) {
            destination.add((TaskActionExpectedStatus) map.get(uuid));
        }

        return destination;
    }
}
