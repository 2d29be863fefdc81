/*
 * Immutable record of one task action: who asked for it, its kind and payload, the task, root and
 * goal it targets, its clock, and a snapshot of canonical facts about the task tree. The
 * constructor rejects any combination where these disagree, most of all a facts target set other
 * than the one the kind implies. asMainSource derives a copy for the main source. equals, hashCode
 * and toString cover all twelve fields, and TaskActionMapper relies on them when comparing and
 * converting identities.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.UUID;

public final class TaskActionIdentity {

    public final String actionId;
    public final SessionIdentity owner;
    public final String processEpoch;
    public final ActionSource source;
    public final ActionKind2 kind;
    public final ActionPayload payload;

    public final UUID taskId;
    public final UUID rootTaskId;
    public final UUID goalId;
    public final TaskActionClock clock;
    /**
     * May be null. hashCode counts null as 0, and TaskActionMapper requires a value only for
     * completion actions.
     */
    public final WeekStartSnapshot weekStartSnapshot;

    public final TaskActionCanonicalFacts canonicalFacts;
    /**
     * Fields are assigned before the checks, but a failed check still ends construction with an
     * exception, since each failure path ends in throw null.
     */
    public TaskActionIdentity(String actionId, SessionIdentity owner, String processEpoch, //0,1,2
                              ActionSource source, //3
                              ActionKind2 kind, ActionPayload payload, //4,5
                              UUID taskId, UUID id, UUID id3,
                              TaskActionClock clock, //9
                              WeekStartSnapshot weekStartSnapshot, //10
                              TaskActionCanonicalFacts canonicalFacts) {
        // getClass serves as a null check, so these seven arguments throw NullPointerException
        // when null. A null canonicalFacts fails on the next line.
        actionId.getClass();
        source.getClass();
        kind.getClass();
        payload.getClass();
        taskId.getClass();
        id.getClass();
        id3.getClass();
        Iterable ancestryIds = canonicalFacts.ancestryTaskIds;
        LinkedHashMap statusById = canonicalFacts.statusByTaskId;
        Set descendantIds = canonicalFacts.descendantTaskIds;
        this.actionId = actionId;
        this.owner = owner;
        this.processEpoch = processEpoch;
        this.source = source;
        this.kind = kind;
        this.payload = payload;
        this.taskId = taskId;
        this.rootTaskId = id;
        this.goalId = id3;
        this.clock = clock;
        this.weekStartSnapshot = weekStartSnapshot;
        this.canonicalFacts = canonicalFacts;

        // SetFolded must come with a FoldedValue payload, and no other kind may carry one. taskId
        // must equal rootTaskId, and root and goal must match the facts.
        if ((kind == ActionKind2.SetFolded) != (payload instanceof FoldedValue)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        } else if (!taskId.equals(id)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        } else if (!id.equals(canonicalFacts.rootTaskId)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        } else if (!id3.equals(canonicalFacts.goalId)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
        // Every kind's target set starts from taskId alone.
        Set set3 = WidgetCalendarUtils.singletonSet(taskId);
        Set set;
        // The expected target set depends on the action kind's position in ActionKind2.
        switch (kind.ordinal()) {
            // Kinds 0 and 7 target the task plus all its descendants.
            case 0:
                set = CollectionsKt.union(set3, descendantIds);
                break;
            // Kind 13 targets every task id the facts know.
            case 13:
                set = canonicalFacts.collectKnownTaskIds();
                break;
            // Descendants with a quit status are left out; one with no status stays. E.g.
            // descendants A (quit), B (no status) and C (done) give {taskId, B, C}.
            case 5: {
                ArrayList arrayList = new ArrayList<>();
                Iterator iterator = descendantIds.iterator();
                while (iterator.hasNext()) {
                    Object object = iterator.next();
                    UUID descendantId = (UUID) object;
                    TaskActionStatus statusOrNull = (TaskActionStatus) statusById.get(descendantId);
                    if (statusOrNull != null && statusOrNull.isQuit) {
                        continue;
                    }
                    arrayList.add(object);
                }
                set = CollectionsKt.union(set3, arrayList);
                break;
            }
            // A quit task targets itself, its descendants and its ancestors. A task that is done
            // but not quit targets itself and its ancestors. A task with no status, or not done,
            // targets only itself.
            case 6: {
                TaskActionStatus statusOfTask = (TaskActionStatus) statusById.get(taskId);
                if (statusOfTask != null && statusOfTask.isQuit) {
                    ancestryIds = CollectionsKt.union(descendantIds, ancestryIds);
                } else if (statusOfTask == null || !statusOfTask.isDone) {
                    ancestryIds = EmptySet.INSTANCE;
                }
                set = CollectionsKt.union(set3, ancestryIds);
                break;
            }
            case 7:
                set = CollectionsKt.union(set3, descendantIds);
                break;
            // Every other kind targets taskId alone.
            default:
                set = set3;
                break;
        }

        // Set equality ignores order, so only membership has to match.
        if (!canonicalFacts.targetTaskIds.equals(set)) {
            CoroutineErrors.fail("Failed requirement.");
            throw null;
        }
    }

    /**
     * Copies every field except actionId, which becomes an empty string, and source, which becomes
     * ActionSource.Main. The copy goes through the constructor, so all the checks run again.
     */
    public static TaskActionIdentity asMainSource(TaskActionIdentity data) {
        SessionIdentity owner = data.owner;
        String epoch = data.processEpoch;
        ActionKind2 kind = data.kind;
        ActionPayload payload = data.payload;
        UUID taskId = data.taskId;
        UUID rootTaskId = data.rootTaskId;
        UUID goalId = data.goalId;
        TaskActionClock clock = data.clock;
        WeekStartSnapshot snapshot = data.weekStartSnapshot;
        TaskActionCanonicalFacts facts = data.canonicalFacts;
        kind.getClass();
        payload.getClass();
        taskId.getClass();
        rootTaskId.getClass();
        goalId.getClass();
        return new TaskActionIdentity("", owner, epoch, ActionSource.Main, kind, payload, taskId, rootTaskId, goalId, clock, snapshot, facts);
    }

    /**
     * Compares all twelve fields; kind and source are compared by reference.
     */
    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        }
        if(!(obj instanceof  TaskActionIdentity)){
            return false;
        }
        TaskActionIdentity data = (TaskActionIdentity) obj;
        if(!ObjectEquality.equalsNullSafe(this.actionId, data.actionId)) return false;
        if(!this.owner.equals(data.owner)) return false;
        if(!this.processEpoch.equals(data.processEpoch)) return false;
        if(this.source != data.source) return false;
        if(this.kind != data.kind) return false;
        if(!ObjectEquality.equalsNullSafe(this.payload, data.payload)) return false;
        if(!ObjectEquality.equalsNullSafe(this.taskId, data.taskId)) return false;
        if(!ObjectEquality.equalsNullSafe(this.rootTaskId, data.rootTaskId)) return false;
        if(!ObjectEquality.equalsNullSafe(this.goalId, data.goalId)) return false;
        if(!this.clock.equals(data.clock)) return false;
        if(!ObjectEquality.equalsNullSafe(this.weekStartSnapshot, data.weekStartSnapshot)) return false;
        return this.canonicalFacts.equals(data.canonicalFacts);
    }

    /**
     * Uses a 31-multiplier scheme over the same fields equals compares, so equal identities hash
     * alike. weekStartSnapshot is the only field given a null case.
     */
    @Override
    public int hashCode() {
        int code = this.actionId.hashCode();
        code = ((code * 31) + this.owner.hashCode()) * 31;
        code = StringBuilders.mixHash(this.processEpoch, code, 31);
        code = ((code + this.source.hashCode()) * 31) + this.kind.hashCode();
        code = ((code * 31) + this.payload.hashCode()) * 31;
        code = ErrorReporter.mixHash(code, 31, this.taskId);
        code = ErrorReporter.mixHash(code, 31, this.rootTaskId);
        code = ErrorReporter.mixHash(code, 31, this.goalId);
        code = (this.clock.hashCode() + code) * 31;
        int k = code;
        WeekStartSnapshot localWeekData = this.weekStartSnapshot;
        int snapshotHash;
        if (localWeekData == null) snapshotHash = 0;
        else snapshotHash = localWeekData.hashCode();
        return (( (k + snapshotHash) * 31) + this.canonicalFacts.hashCode());
    }

    /**
     * Lists the fields in declaration order.
     */
    @Override
    public String toString() {
        SessionIdentity sessionIdentityVar = this.owner;
        String stringEpoch = this.processEpoch;
        ActionSource src = this.source;
        ActionKind2 actionK = this.kind;
        ActionPayload payloadValue = this.payload;
        UUID uuidTask = this.taskId;
        UUID uuidRoot = this.rootTaskId;
        UUID uuidGoal = this.goalId;
        TaskActionClock cLock = this.clock;
        WeekStartSnapshot snap = this.weekStartSnapshot;
        TaskActionCanonicalFacts facts = this.canonicalFacts;
        StringBuilder sb = new StringBuilder("TaskActionIdentity(actionId=");
        sb.append(this.actionId);
        sb.append(", owner=");
        sb.append(sessionIdentityVar);
        sb.append(", processEpoch=");
        sb.append(stringEpoch);
        sb.append(", source=");
        sb.append(src);
        sb.append(", kind=");
        sb.append(actionK);
        sb.append(", payload=");
        sb.append(payloadValue);
        sb.append(", taskId=");
        sb.append(uuidTask);
        sb.append(", rootTaskId=");
        sb.append(uuidRoot);
        sb.append(", goalId=");
        sb.append(uuidGoal);
        sb.append(", clock=");
        sb.append(cLock);
        sb.append(", weekStartSnapshot=");
        sb.append(snap);
        sb.append(", canonicalFacts=");
        sb.append(facts);
        sb.append(")");
        return sb.toString();
    }
}
