package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import kotlin.collections.EmptyList;

/**
 * The goal-details state machine GoalDetailsViewModel holds as its stateHolder: the current
 * GoalDetailsState, and reduceAction, which applies one action, stores the next state and returns
 * it with the effects it raises (RunWork / QueuedAction, which the view model carries out).
 * The steps are the reducer helpers of ViewDragCallback.
 */
public final class GoalDetailsReducer {
    public GoalDetailsState state;

    public final ProjectionResult reduceAction(Object action) {
        ProjectionResult result = reduce(this.state, action);
        this.state = result.state;
        return result;
    }

    // The fragments' name for reduceAction.
    public final ProjectionResult dispatch(Object action) {
        return reduceAction(action);
    }

    // The to-do tab's name for reduceAction (GoalDetailsLambda 1's fold tap).
    public final ProjectionResult update(Object action) {
        return reduceAction(action);
    }

    private static ProjectionResult reduce(GoalDetailsState state, Object action) {
        if (action instanceof GoalDetailsGroupAction) {
            // Only the week start changes; an available goal is projected again with it.
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null,
                    ((GoalDetailsGroupAction) action).weekStart, null, null, null, 0L, null, null, false, null, null, 0L, 65535 & ~32);
            return new ProjectionResult(ViewDragCallback.projectIfAvailable(next), null, null, 6);
        }
        if (action instanceof ResetAction) {
            // A new generation, so work and events of the old one are dropped.
            GoalDetailsState next = ViewDragCallback.reset(state, GoalDetailsLoadState.Empty);
            next = GoalDetailsState.copy$default(next, null, null, null, null, null, null, null, null,
                    next.routeGeneration + 1L, null, null, false, null, null, 0L, 65535 & ~512);
            return new ProjectionResult(next, null, null, 6);
        }
        if (action instanceof RequestOperation) {
            RequestOperation request = (RequestOperation) action;
            return ViewDragCallback.addTrackedKey(state, request.generation, request.requestId, request.operation, null);
        }
        if (action instanceof ResultPayload) {
            ResultPayload payload = (ResultPayload) action;
            return ViewDragCallback.addItemIfCurrent(state, payload.generation, payload.event);
        }
        if (action instanceof WorkFinished) {
            WorkFinished finished = (WorkFinished) action;
            if (finished.generation != state.routeGeneration || !state.pendingRequestIds.contains(finished.requestId)) {
                return new ProjectionResult(state, null, null, 6);
            }
            Set requestIds = new LinkedHashSet(state.pendingRequestIds);
            requestIds.remove(finished.requestId);
            Map operations = new LinkedHashMap(state.pendingOperations);
            operations.remove(finished.requestId);
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null, null, 0L,
                    requestIds, operations, false, null, null, 0L, 65535 & ~1024 & ~2048);
            return new ProjectionResult(next, null, null, 6);
        }
        if (action instanceof CancelDrag) {
            GoalDetailsDragSession session = state.dragSession;
            if (session == null || session.token != ((CancelDrag) action).sessionToken) {
                return new ProjectionResult(state, null, null, 6);
            }
            // The drag ends; a snapshot that arrived during it is applied now.
            GoalDetail deferred = state.deferredSnapshot;
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null, null, 0L,
                    null, null, false, null, null, 0L, 65535 & ~8192 & ~16384);
            if (deferred != null) {
                next = ViewDragCallback.projectGoalDetails(next, deferred);
            }
            return new ProjectionResult(next, null, null, 6);
        }
        if (action instanceof SetDoneStatus) {
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null,
                    ((SetDoneStatus) action).status, 0L, null, null, false, null, null, 0L, 65535 & ~256);
            return new ProjectionResult(ViewDragCallback.projectIfAvailable(next), null, null, 6);
        }
        if (action instanceof ExpandedUpdate) {
            // The inactive tasks' fold flag; the to-do rows are projected again with it.
            TodoUiState todoUiState = TodoUiState.copy(state.todoUiState, null, ((ExpandedUpdate) action).folded, null, null, 13);
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, todoUiState,
                    null, 0L, null, null, false, null, null, 0L, 65535 & ~128);
            return new ProjectionResult(ViewDragCallback.projectIfAvailable(next), null, null, 6);
        }
        if (action instanceof InactiveTabUpdate) {
            // The inactive half the user picks; the to-do rows are projected again with it.
            TodoUiState todoUiState = TodoUiState.copy(state.todoUiState, null, false, null, ((InactiveTabUpdate) action).tab, 7);
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, todoUiState,
                    null, 0L, null, null, false, null, null, 0L, 65535 & ~128);
            return new ProjectionResult(ViewDragCallback.projectIfAvailable(next), null, null, 6);
        }
        if (action instanceof ActivateRequest) {
            // A new route generation for the request's goal, read with its day, locale and zone.
            ActivateRequest activate = (ActivateRequest) action;
            GoalDetailsRequest request = activate.request;
            RequestContext context = request.context;
            GoalDetailsClockFacts clockFacts = new GoalDetailsClockFacts(context.date,
                    new TextComparator(java.text.Collator.getInstance(java.util.Locale.forLanguageTag(context.languageTag))),
                    context.zoneId);
            GoalDetailsState next = new GoalDetailsState(request.goalId, clockFacts, request.settings, activate.generation,
                    state.nextDragSessionToken, 4);
            return new ProjectionResult(next, null, null, 6);
        }
        if (action instanceof StartLoading) {
            return AppUtils2.wrapIfNotEqual(state, state.routeGeneration, GoalDetailsLoadState.Loading);
        }
        if (action instanceof ClearAction) {
            return AppUtils2.wrapIfNotEqual(state, ((ClearAction) action).generation, GoalDetailsLoadState.Missing);
        }
        if (action instanceof SelectAction) {
            SelectAction select = (SelectAction) action;
            GoalDetail detail = select.detail;
            if (detail == null) {
                return AppUtils2.wrapIfNotEqual(state, select.generation, GoalDetailsLoadState.Missing);
            }
            if (select.generation != state.routeGeneration) {
                return new ProjectionResult(state, null, null, 6);
            }
            if (state.dragSession != null) {
                // Kept until the drag ends (CancelDrag applies it).
                GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null, null, 0L,
                        null, null, false, null, detail, 0L, 65535 & ~16384);
                return new ProjectionResult(next, null, null, 6);
            }
            GoalDetailsState next = GoalDetailsState.copy$default(state, detail, GoalDetailsLoadState.Available, null, null, null, null, null,
                    null, 0L, null, null, false, null, null, 0L, 65535 & ~2 & ~4);
            return new ProjectionResult(ViewDragCallback.projectGoalDetails(next, detail), null, null, 6);
        }
        if (action instanceof GoalRefreshAction) {
            if (((GoalRefreshAction) action).generation != state.routeGeneration) {
                return new ProjectionResult(state, null, null, 6);
            }
            return new ProjectionResult(ViewDragCallback.projectIfAvailable(state), null, null, 6);
        }
        if (action instanceof StartDrag) {
            // A new drag session under the next token; snapshots that arrive during it are deferred
            // (SelectAction) until CancelDrag ends it.
            StartDrag start = (StartDrag) action;
            long token = state.nextDragSessionToken;
            GoalDetailsDragSession session = new GoalDetailsDragSession(token, state.routeGeneration, start.taskId,
                    start.fromPosition, start.fromPosition, start.previewLevel);
            GoalDetailsState next = GoalDetailsState.copy$default(state, null, null, null, null, null, null, null, null, 0L,
                    null, null, false, session, null, token + 1L, 65535 & ~8192 & ~32768);
            return new ProjectionResult(next, null, null, 6);
        }
        if (action instanceof CommitDragAction) {
            // The drag ends as with CancelDrag; a card dropped in a valid place has the order shown
            // at the drop saved as a to-do move (MoveTodoTask work under the drag's generation,
            // carrying the session token).
            CommitDragAction commit = (CommitDragAction) action;
            GoalDetailsDragSession session = state.dragSession;
            if (session == null || session.token != commit.sessionToken) {
                return new ProjectionResult(state, null, null, 6);
            }
            GoalDetailsState next = reduce(state, new CancelDrag(commit.sessionToken)).state;
            ReservationDraft draft = placement(commit.dropRequest);
            if (draft == null) {
                return new ProjectionResult(next, null, null, 6);
            }
            MoveTodoGoalTaskCommand command = new MoveTodoGoalTaskCommand(commit.dropRequest.taskId, StatusChange.NONE,
                    state.clockFacts.today, draft);
            return ViewDragCallback.addTrackedKey(next, session.generation, commit.requestId, new MoveTodoTask(command),
                    Long.valueOf(commit.sessionToken));
        }
        ErrorThrower.throwStateWithValue("Unexpected goal details action: ", action);
        return null;
    }

    // Where a dropped card goes: under the nearest earlier card one level up (none: the top level,
    // for a level-0 card), among the cards of its level there, in the order shown. A drop with no
    // such parent, or below the inactive head, gives null.
    private static ReservationDraft placement(DropRequest drop) {
        List items = drop.items;
        int level = drop.previewLevel;
        int index = -1;
        int head = items.size();
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (!(item instanceof ReminderScheduled)) {
                head = Math.min(head, i);
            } else if (((ReminderScheduled) item).id.equals(drop.taskId)) {
                index = i;
            }
        }
        if (index < 0 || index > head) {
            return null;
        }
        int start = 0;
        UUID parentId = null;
        for (int i = index - 1; i >= 0; i--) {
            ReminderScheduled card = (ReminderScheduled) items.get(i);
            if (card.content.level < level) {
                if (card.content.level != level - 1) {
                    return null;
                }
                parentId = card.id;
                start = i + 1;
                break;
            }
        }
        if (level > 0 && parentId == null) {
            return null;
        }
        ArrayList orderedIds = new ArrayList();
        for (int i = start; i < head; i++) {
            ReminderScheduled card = (ReminderScheduled) items.get(i);
            if (card.content.level < level) {
                break;
            }
            if (card.content.level == level) {
                orderedIds.add(card.id);
            }
        }
        return new ReservationDraft(parentId, orderedIds, EmptyList.INSTANCE);
    }
}
