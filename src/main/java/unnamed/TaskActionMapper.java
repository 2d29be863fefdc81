/*
 * Translates between task action identities and change requests. toActionIdentity flattens a
 * TaskActionWork into a ChangeRequest: it picks the week start, payload snapshot and confirmation
 * form, and copies status and log snapshots. sameIdentity checks a request against an identity.
 * toResult maps each ChangeOutcome to the ActionOutcome at the same position.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public abstract class TaskActionMapper {
    /**
     * Week start used for every action that is not a completion action.
     */
    public static final DayOfWeek WEEK_START = DayOfWeek.MONDAY;

    /**
     * Matches on action id, owner, kind, task, goal and target set. rootTaskId needs no check
     * because TaskActionIdentity forces it to equal taskId. Both arguments must be non-null.
     */
    public static final boolean sameIdentity(TaskActionIdentity actionId, ChangeRequest identity) {
        actionId.getClass();
        identity.getClass();
        return ObjectEquality.equalsNullSafe(actionId.actionId, identity.operationId) && actionId.owner.equals(identity.owner)
                && actionId.kind == identity.kind && ObjectEquality.equalsNullSafe(actionId.taskId, identity.targetId)
                && ObjectEquality.equalsNullSafe(actionId.goalId, identity.goalId)
                && actionId.canonicalFacts.targetTaskIds.equals(identity.facts.taskIds);
    }

    /**
     * The mapping follows declaration order. Reordering ChangeOutcome constants changes the
     * results, and an ordinal above 8 goes to throwDefault.
     */
    public static final ActionOutcome toResult(ChangeOutcome sessionStorage2) {
        sessionStorage2.getClass();
        switch (sessionStorage2.ordinal()) {
            case 0:
                return ActionOutcome.Applied;
            case 1:
                return ActionOutcome.AlreadySatisfied;
            case 2:
                return ActionOutcome.StaleOwner;
            case 3:
                return ActionOutcome.StaleConfirmation;
            case 4:
                return ActionOutcome.StaleTarget;
            case 5:
                return ActionOutcome.StaleFacts;
            case 6:
                return ActionOutcome.Missing;
            case 7:
                return ActionOutcome.Conflict;
            case 8:
                return ActionOutcome.PersistenceFailure;
            default:
                ErrorThrower.throwDefault();
                return null;
        }
    }

    /**
     * Builds the request in four stages: week start, payload snapshot, confirmation, then the task
     * state snapshot. Each broken requirement goes to CoroutineErrors.fail. Any payload or preview
     * type not handled here goes to throwDefault.
     */
    public static final ChangeRequest toActionIdentity(TaskActionWork request) {
        request.getClass();
        IntentWrapper taskAction = request.intent;
        TaskActionIdentity taskActionIdentity = taskAction.identity;
        TaskActionCanonicalFacts taskActionCanonicalFacts = taskActionIdentity.canonicalFacts;
        String actionId = taskActionIdentity.actionId;
        SessionIdentity sessionIdentity = taskActionIdentity.owner;
        ActionKind2 actionKind2 = taskActionIdentity.kind;
        // The request carries the kind converted by AppUtils2.toTaskAction, while the completion
        // check below still uses the original kind.
        ActionKind2 changeKind = AppUtils2.toTaskAction(actionKind2);
        UUID taskId = taskActionIdentity.taskId;
        UUID rootTaskId = taskActionIdentity.rootTaskId;
        UUID goalId = taskActionIdentity.goalId;
        TaskActionClock clock = taskActionIdentity.clock;
        LocalDate date = clock.date;
        String zoneId = clock.zoneId;
        DayOfWeek weekStart;
        // Completion actions must carry a week start snapshot; every other kind uses WEEK_START.
        if (CommonUtils3.isCompletionAction(actionKind2)) {
            WeekStartSnapshot weekStartSnapshot = taskActionIdentity.weekStartSnapshot;
            if (weekStartSnapshot == null) {
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
            weekStart = weekStartSnapshot.weekStart;
        } else {
            weekStart = WEEK_START;
        }
        ActionPayload payload = taskActionIdentity.payload;
        PayloadSnapshot payloadSnapshot;
        // NoPayload maps to the empty snapshot, and FoldedValue keeps its boolean.
        // TaskActionIdentity already pairs FoldedValue with SetFolded.
        if (ObjectEquality.equalsNullSafe(payload, NoPayload.INSTANCE)) {
            payloadSnapshot = EmptyPayloadSnapshot.INSTANCE;
        } else if (payload instanceof FoldedValue) {
            FoldedValue foldedValue = (FoldedValue) payload;
            boolean folded = foldedValue.value;
            payloadSnapshot = new FoldedPayloadSnapshot(folded);
        } else {
            ErrorThrower.throwDefault();
            return null;
        }
        String confirmationId = request.confirmationId;
        TaskActionCanonicalFacts taskActionCanonicalFacts2 = taskActionIdentity.canonicalFacts;
        Confirmation confirmation;
        TaskActionPreview preflight = taskAction.preview;
        // A confirmation id is allowed only with a preview: NoPreview requires none and gives
        // Unconfirmed, while both preview types require one.
        if (preflight.equals(NoPreview.INSTANCE)) {
            if (confirmationId != null) {
                CoroutineErrors.fail("Failed requirement.");
                return null;
            }
            confirmation = Unconfirmed.INSTANCE;
        } else if (preflight instanceof DeletionPreview) {
            if (confirmationId == null) {
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
            String revision = taskActionCanonicalFacts2.revision;
            int taskCount = ((DeletionPreview) preflight).getCount();
            confirmation = new CountConfirmation(confirmationId, revision, taskCount);
        } else if (preflight instanceof ItemsPreview) {
            if (confirmationId == null) {
                CoroutineErrors.fail("Required value was null.");
                return null;
            }
            String revision = taskActionCanonicalFacts2.revision;
            boolean presenceStatus2 = ((ItemsPreview) preflight).getConfirmed();
            int todoCount = ((ItemsPreview) preflight).getCount();
            confirmation = new MarkDoneConfirmation(todoCount, confirmationId, revision, presenceStatus2);
        } else {
            ErrorThrower.throwDefault();
            return null;
        }
        // Copies each status into an expected-status snapshot in insertion order. A key whose
        // status is null keeps a null value.
        LinkedHashMap statusByTaskId = taskActionCanonicalFacts.statusByTaskId;
        Map statusSnapshots = new LinkedHashMap<>(kotlin.collections.MapsKt.mapCapacity(statusByTaskId.size()));
        for (Map.Entry entry : (Set<Map.Entry>) statusByTaskId.entrySet()) {
            Object key = entry.getKey();
            TaskActionStatus status = (TaskActionStatus) entry.getValue();
            TaskActionExpectedStatus statusSnapshot;
            if (status != null) {
                statusSnapshot = new TaskActionExpectedStatus(status.id, status.createdAt, status.isDone, status.doneDate,
                        status.isQuit, status.quitDate);
            } else {
                statusSnapshot = null;
            }
            statusSnapshots.put(key, statusSnapshot);
        }
        // Each log is rebuilt field by field as a new TaskActionExpectedLog, so the request does
        // not hold the facts' log objects.
        ArrayList actionLogs = taskActionCanonicalFacts.actionLogsAtDate;
        ArrayList logSnapshots = new ArrayList<>(CollectionSizes.sizeOrDefault(actionLogs, 10));
        int size = actionLogs.size();
        int index = 0;
        while (index < size) {
            Object item = actionLogs.get(index);
            index++;
            TaskActionExpectedLog log = (TaskActionExpectedLog) item;
            logSnapshots.add(new TaskActionExpectedLog(log.checkInCount, log.createdAt, log.lastUpdatedAt, log.id, log.isSimpleDone, log.isSkipped));
        }
        Set targetTaskIds = taskActionCanonicalFacts.targetTaskIds;
        Set descendantTaskIds = taskActionCanonicalFacts.descendantTaskIds;
        List ancestryTaskIds = taskActionCanonicalFacts.ancestryTaskIds;
        // The same id set TaskActionIdentity requires as the target set for kind 13.
        LinkedHashSet knownTaskIds = taskActionCanonicalFacts.collectKnownTaskIds();
        TaskState2 taskState2 = new TaskState2(taskActionCanonicalFacts.rootTaskId, taskActionCanonicalFacts.rootCreatedAt, taskActionCanonicalFacts.goalId, targetTaskIds, descendantTaskIds, ancestryTaskIds, statusSnapshots, logSnapshots, taskActionCanonicalFacts.quantityLogOwnersAtDate, taskActionCanonicalFacts.quantityAssociatedAncestorTaskIds, knownTaskIds, taskActionCanonicalFacts.folded, taskActionCanonicalFacts.revision);
        return new ChangeRequest(actionId, sessionIdentity, changeKind, taskId, rootTaskId, goalId, date, zoneId, weekStart, payloadSnapshot, confirmation, taskState2);
    }
}
