/*
 * An immutable description of a requested task action, which the constructor validates in full. It
 * first fills defaulted arguments from a bit mask. It then checks that the action kind, source,
 * analytics destination, payload, week-start snapshot and confirmation mode fit together, and
 * fails with "Failed requirement." on the first rule broken. equals, hashCode and toString cover
 * all twelve fields.
 */
package unnamed;

import kotlin.text.StringsKt;
import java.time.LocalDate;
import java.util.UUID;

public final class TaskActionRequest {
    public final ActionSource source;
    public final ActionKind2 kind;
    public final UUID taskId;
    public final long rootCreatedAt;
    public final LocalDate date;
    public final DateMode dateKind;
    public final WeekStartSnapshot weekStartSnapshot;
    public final ActionPayload payload;
    public final DoneMode confirmationMode;
    public final ScreenDestination analyticsContext;
    public final ExpectedAuthority expectedAuthority;
    public final String actionId;

    public TaskActionRequest(ActionSource actionSource, ActionKind2 actionKind2, UUID uuid, long j, LocalDate localDate, DateMode dateMode, WeekStartSnapshot weekStartSnapshot, ActionPayload actionPayload, DoneMode doneMode, ScreenDestination screenDestination, ExpectedAuthority expectedAuthority, String str, int defaultsMask) {
        // set bits of defaultsMask mark arguments that take their default value
        ActionPayload resolvedPayload = (defaultsMask & 0x80) != 0 ? NoPayload.INSTANCE : actionPayload;
        // Bit 0x80 replaces the payload with NoPayload.INSTANCE, 0x40 clears the snapshot and
        // 0x400 clears the authority. For example, a mask of 0xC0 gives NoPayload and no snapshot
        // whatever was passed.
        WeekStartSnapshot resolvedSnapshot = (defaultsMask & 0x40) != 0 ? null : weekStartSnapshot;
        ExpectedAuthority resolvedAuthority = (defaultsMask & 0x400) != 0 ? null : expectedAuthority;
        this.source = actionSource;
        this.kind = actionKind2;
        this.taskId = uuid;
        this.rootCreatedAt = j;
        this.date = localDate;
        this.dateKind = dateMode;
        this.weekStartSnapshot = resolvedSnapshot;
        this.payload = resolvedPayload;
        this.confirmationMode = doneMode;
        this.analyticsContext = screenDestination;
        this.expectedAuthority = resolvedAuthority;
        this.actionId = str;
        // actionId must contain at least one non-whitespace character.
        if (StringsKt.isBlank(str)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // rootCreatedAt must not be negative; zero is allowed.
        if (j < 0L) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // A snapshot must be present exactly when the kind counts as a completion action. This
        // uses the value after defaults, so setting bit 0x40 on a completion action always fails.
        if (CommonUtils3.isCompletionAction(actionKind2) != (this.weekStartSnapshot != null)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // The allowed analytics destination depends on the source ordinal: ordinals 0 and 3 need
        // CalendarDay, 1 needs TaskDetail or GoalDetail, and 2 needs GoalDetail. Reordering
        // ActionSource would change these rules.
        switch (actionSource.ordinal()) {
            case 0:
                if (screenDestination != ScreenDestination.CalendarDay) {
                    CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
                break;
            case 1:
                if (screenDestination != ScreenDestination.TaskDetail && screenDestination != ScreenDestination.GoalDetail) {
                    CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
                break;
            case 2:
                if (screenDestination != ScreenDestination.GoalDetail) {
                    CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
                break;
            case 3:
                if (screenDestination != ScreenDestination.CalendarDay) {
                    CoroutineErrors.throwIllegalArgument("Failed requirement.");
                    throw null;
                }
                break;
            default:
                ErrorReporter2.noWhenBranchMatched();
                throw null;
        }
        // SetFolded requires a FoldedValue payload, and a FoldedValue payload is allowed only with
        // SetFolded.
        if ((actionKind2 == ActionKind2.SetFolded) != (this.payload instanceof FoldedValue)) {
            CoroutineErrors.throwIllegalArgument("Failed requirement.");
            throw null;
        }
        // Confirmation mode ordinal 0 allows any kind except DeleteTree, ordinal 1 allows only
        // DeleteTree, and ordinals 2 and 3 allow only MarkDone or MarkTreeDone. A valid pair
        // returns here; an invalid one breaks out to the failure below, so mode ordinal 1 with
        // MarkDone fails.
        switch (doneMode.ordinal()) {
            case 0:
                if (actionKind2 != ActionKind2.DeleteTree) {
                    return;
                }
                break;
            case 1:
                if (actionKind2 == ActionKind2.DeleteTree) {
                    return;
                }
                break;
            case 2:
            case 3:
                if (actionKind2 == ActionKind2.MarkDone || actionKind2 == ActionKind2.MarkTreeDone) {
                    return;
                }
                break;
            default:
                ErrorReporter2.noWhenBranchMatched();
                throw null;
        }
        CoroutineErrors.throwIllegalArgument("Failed requirement.");
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskActionRequest)) {
            return false;
        }

        TaskActionRequest taskActionRequest = (TaskActionRequest) obj;
        // Enums and the long are compared directly, and the other fields through null-safe
        // equality.
        if (this.source != taskActionRequest.source || this.kind != taskActionRequest.kind || !ObjectEquality.equalsNullSafe(this.taskId, taskActionRequest.taskId) || this.rootCreatedAt != taskActionRequest.rootCreatedAt || !ObjectEquality.equalsNullSafe(this.date, taskActionRequest.date) || this.dateKind != taskActionRequest.dateKind || !ObjectEquality.equalsNullSafe(this.weekStartSnapshot, taskActionRequest.weekStartSnapshot) || !ObjectEquality.equalsNullSafe(this.payload, taskActionRequest.payload) || this.confirmationMode != taskActionRequest.confirmationMode || this.analyticsContext != taskActionRequest.analyticsContext || !ObjectEquality.equalsNullSafe(this.expectedAuthority, taskActionRequest.expectedAuthority) || !ObjectEquality.equalsNullSafe(this.actionId, taskActionRequest.actionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multipliers of 31 in declaration order. The snapshot and the
        // authority add 0 when null, so requests that are equal give the same hash.
        int i = this.source.hashCode() * 31;
        int e = ErrorReporter.combineHash((this.kind.hashCode() + i) * 31, 31, this.taskId);
        int f = HashCombiner.hashLong(this.rootCreatedAt, e, 31);
        int h = HashCombiner.hashObject(this.date, f, 31);
        int i1 = (this.dateKind.hashCode() + h) * 31;
        WeekStartSnapshot weekStartSnapshot = this.weekStartSnapshot;
        int i2 = (i1 + (weekStartSnapshot == null ? 0 : weekStartSnapshot.hashCode())) * 31;
        int i3 = (this.payload.hashCode() + i2) * 31;
        int i4 = (this.confirmationMode.hashCode() + i3) * 31;
        int i5 = (this.analyticsContext.hashCode() + i4) * 31;
        ExpectedAuthority expectedAuthority = this.expectedAuthority;
        int i6 = (i5 + (expectedAuthority != null ? expectedAuthority.hashCode() : 0)) * 31;
        return this.actionId.hashCode() + i6;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TaskActionRequest(source=");
        sb.append(this.source);
        sb.append(", kind=");
        sb.append(this.kind);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", rootCreatedAt=");
        sb.append(this.rootCreatedAt);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", dateKind=");
        sb.append(this.dateKind);
        sb.append(", weekStartSnapshot=");
        sb.append(this.weekStartSnapshot);
        sb.append(", payload=");
        sb.append(this.payload);
        sb.append(", confirmationMode=");
        sb.append(this.confirmationMode);
        sb.append(", analyticsContext=");
        sb.append(this.analyticsContext);
        sb.append(", expectedAuthority=");
        sb.append(this.expectedAuthority);
        sb.append(", actionId=");
        // Appends actionId and then the closing parenthesis.
        return StringBuilders.appendWithSuffix(sb, this.actionId, ')');
    }
}
