/*
 * Handles a click on a loop data day by requesting one action per planned row and, when every row
 * yields one, opening LoopDataActionBottomSheet. CornerTypeResolver.buildPlan builds the row plan
 * from the day plan's state, custom-frequency flag, frequency and check-in count. Each row's token
 * is mapped to an action kind and passed, together with a RootInfo, to
 * TaskTreeViewModel.Companion.createCommand. The sheet's argument bundle records the task, date,
 * schedule status, frequency values, week start, the primary command's root and owner data, and
 * the first two actions.
 */
package unnamed;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import android.view.View;

import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.kizitonwose.calendar.core.CalendarDay;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;

import unnamed.ParcelUtils2Types.CornerTypeResolver;

public final class LoopDataActionClickListener implements View.OnClickListener {
    /**
     * Source of the state, frequency and check-in values, which feed both the row plan and the
     * sheet's arguments.
     */
    public final LoopDayPlan state;
    /**
     * Dialog fragment whose lazy viewModel supplies state and commands, and whose parent fragment
     * manager hosts the sheet.
     */
    public final LoopDataDialogFragment viewModel;
    public final DetailTaskTree repository;
    /**
     * Only its date is read, for each RootInfo and for the bundle's date entry.
     */
    public final CalendarDay dateHolder;
    public final TaskScheduleStatus rowState;
    /**
     * Attached to RootInfo only for completion actions, yet always written to the bundle as
     * weekStartValue and weekStartRevision.
     */
    public final WeekStartSnapshot weekStart;

    public LoopDataActionClickListener(LoopDayPlan state, LoopDataDialogFragment viewModel, DetailTaskTree repository, CalendarDay dateHolder, TaskScheduleStatus rowState, WeekStartSnapshot weekStart) {
        this.state = state;
        this.viewModel = viewModel;
        this.repository = repository;
        this.dateHolder = dateHolder;
        this.rowState = rowState;
        this.weekStart = weekStart;
    }

    @Override
    public final void onClick(View view) {
        TaskState dayState = this.state.state;
        boolean isCustomFrequency = this.state.isCustomFrequency;
        int frequencyTimes = this.state.frequencyTimes;
        int checkInCount = this.state.checkInCount;
        ArrayList loopDataActionRowPlans = CornerTypeResolver.buildPlan(dayState, isCustomFrequency, frequencyTimes, checkInCount).rows;
        kotlin.Lazy viewModelLazy = this.viewModel.viewModel;
        TaskTreeViewModel taskDetailsVM = (TaskTreeViewModel) viewModelLazy.getValue();
        TaskDetailsState taskDetailsVMState = (TaskDetailsState) taskDetailsVM.getState().getValue();
        // Without a current view-model state the click does nothing: no command is created and no
        // sheet opens.
        if (taskDetailsVMState != null) {
            // Read once, so every RootInfo built below carries the same route generation.
            long routeGeneration = taskDetailsVMState.routeGeneration;
            ArrayList heAndActionToken = new ArrayList();
            Iterator it = loopDataActionRowPlans.iterator();

            while (it.hasNext()) {
                LoopDataActionRowPlan next = (LoopDataActionRowPlan) it.next();
                // isCompletionAction on the mapped kind decides whether the week start snapshot
                // travels with the command.
                ActionKind2 type = CommonUtils3.mapActionType(next.token);
                TaskTreeViewModel eventLogger = (TaskTreeViewModel) viewModelLazy.getValue();
                UUID taskId = this.repository.task.getId();
                long createAt = this.repository.task.getCreatedAt();
                LocalDate date = this.dateHolder.getDate();
                WeekStartSnapshot weekStartSnapshot = null;
                if (CommonUtils3.isCompletionAction(type)) {
                    weekStartSnapshot = this.weekStart;
                }
                // Every command uses an explicit date mode, no done mode and the task detail
                // screen; a null token means the row produced no action and is left out.
                TaskDetailsActionToken actionToken = TaskTreeViewModel.Companion.createCommand(eventLogger, new RootInfo(taskId, createAt, routeGeneration, date, DateMode.Explicit, weekStartSnapshot), type, DoneMode.None, ScreenDestination.TaskDetail);
                RowAction rowAction;
                if (actionToken != null) {
                    rowAction = new RowAction(next.token, actionToken);
                } else {
                    rowAction = null;
                }

                if (rowAction != null) {
                    heAndActionToken.add(rowAction);
                }
            }

            // Only open the sheet when every row resolved to an action
            if (heAndActionToken.size() != loopDataActionRowPlans.size()) {
                // For example, a two-row plan where only one command resolved returns here, so the
                // sheet never opens with a partial set of actions.
                return;
            }

            UUID uuid = this.repository.task.getId();
            LocalDate day = this.dateHolder.getDate();
            LoopDataActionBottomSheet sheetDialog = new LoopDataActionBottomSheet();
            // first needs at least one resolved row, since CollectionsKt.first throws
            // NoSuchElementException on an empty list; getOrNull yields null when there is only
            // one, and rows after the second are not passed on.
            RowAction primaryAction = (RowAction) CollectionsKt.first(heAndActionToken);
            RowAction secondaryAction = (RowAction) CollectionsKt.getOrNull(heAndActionToken, 1);

            String value = uuid.toString();
            Pair taskIdEntry = new Pair("taskId", value);
            DateTimeUtils dateTimeHelper = DateTimeUtils.INSTANCE;
            Pair dateEntry = new Pair("date", DateTimeUtils.formatDefault(day));
            String type2 = this.rowState.name();
            Pair stateEntry = new Pair("state", type2);
            Pair customFrequencyEntry = new Pair("isCustomFrequency", isCustomFrequency);
            Pair frequencyTimesEntry = new Pair("frequencyTimes", frequencyTimes);
            Pair checkInCountEntry = new Pair("checkInCount", checkInCount);
            Pair weekStartValueEntry = new Pair("weekStartValue", this.weekStart.weekStart.name());
            Pair weekStartRevisionEntry = new Pair("weekStartRevision", this.weekStart.revision);
            // Root creation time and route generation come from the primary command's target
            // rather than from this.repository, so the sheet sees the values the command was built
            // with.
            Pair rootCreatedAtEntry = new Pair("rootCreatedAt", primaryAction.action.target.rootCreatedAt);
            TaskDetailsActionToken primaryToken = primaryAction.action;
            Pair routeGenerationEntry = new Pair("routeGeneration", primaryToken.target.routeGeneration);
            ProcessIdentity owner = primaryToken.identity;
            // Owner user id and epoch come from the primary command's session identity;
            // processEpoch is the owning ProcessIdentity's session id.
            SessionIdentity identity = owner.getIdentity();
            Pair ownerUserIdEntry = new Pair("ownerUserId", identity.getUserId());
            Pair ownerEpochEntry = new Pair("ownerEpoch", identity.getEpoch());
            Pair processEpochEntry = new Pair("processEpoch", owner.getSessionId());
            Pair primaryRowTokenEntry = new Pair("primaryRowToken", primaryAction.rowToken.name());
            Pair primaryActionKindEntry = new Pair("primaryActionKind", primaryToken.kind.name());
            Pair primaryActionIdEntry = new Pair("primaryActionId", primaryToken.actionId);
            LoopActionToken secondaryRow;
            String secondaryRowToken;
            // The secondary entries get null values when there is no second action, or when its
            // row token or kind is null.
            if (secondaryAction != null && (secondaryRow = secondaryAction.rowToken) != null) {
                secondaryRowToken = secondaryRow.name();
            } else {
                secondaryRowToken = null;
            }
            Pair secondaryRowTokenEntry = new Pair("secondaryRowToken", secondaryRowToken);
            ActionKind2 secondaryKind;
            String secondaryActionKind;
            if (secondaryAction != null && (secondaryKind = secondaryAction.action.kind) != null) {
                secondaryActionKind = secondaryKind.name();
            } else {
                secondaryActionKind = null;
            }
            Pair secondaryActionKindEntry = new Pair("secondaryActionKind", secondaryActionKind);
            String secondaryActionId = secondaryAction != null ? secondaryAction.action.actionId : null;
            // Nineteen key-value entries; bundleOf stores null values as nulls, so the three
            // secondary keys exist even with a single action.
            Pair[] entries = new Pair[19];
            Pair secondaryActionIdEntry = new Pair("secondaryActionId", secondaryActionId);
            entries[0] = taskIdEntry;
            entries[1] = dateEntry;
            entries[2] = stateEntry;
            entries[3] = customFrequencyEntry;
            entries[4] = frequencyTimesEntry;
            entries[5] = checkInCountEntry;
            entries[6] = weekStartValueEntry;
            entries[7] = weekStartRevisionEntry;
            entries[8] = rootCreatedAtEntry;
            entries[9] = routeGenerationEntry;
            entries[10] = ownerUserIdEntry;
            entries[11] = ownerEpochEntry;
            entries[12] = processEpochEntry;
            entries[13] = primaryRowTokenEntry;
            entries[14] = primaryActionKindEntry;
            entries[15] = primaryActionIdEntry;
            entries[16] = secondaryRowTokenEntry;
            entries[17] = secondaryActionKindEntry;
            entries[18] = secondaryActionIdEntry;
            sheetDialog.setArguments(androidx.core.os.BundleKt.bundleOf(entries));
            // The tag identifies the sheet fragment within the parent fragment manager.
            sheetDialog.show(this.viewModel.getParentFragmentManager(), "LoopDataActionBottomSheetDialog");
        }
    }
}
