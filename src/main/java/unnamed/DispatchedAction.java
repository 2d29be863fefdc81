/*
 * Packs a deferred action and up to three captured objects into one Function0, and invoke() picks
 * a branch by caseId. Each branch casts the captured fields to the types it expects. The branches
 * turn a pending notification alarm into a cancel transaction, compare a sync snapshot with two
 * keys, update checkbox rows or play feedback when a render gate accepts a token, delegate boolean
 * checks, cancel notifications for diagnostics, build facade components and pipelines, open a
 * screen by UUID, and delete profile entries by record kind. The fields must hold the chosen
 * branch's types, or invoke throws ClassCastException.
 */
package unnamed;

import com.fenlania.relax.utils.InteractionEffectManager;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.core.notification.effects.NotificationEffectPhase;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.core.notification.effects.NotificationEffectTransaction;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationQueryService;
import com.fenlania.relax.shared.notification.NotificationReceiver;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.DispatchedActionTypes.CallbackPair;
import unnamed.DispatchedActionTypes.FacadeCallback;
import unnamed.DispatchedActionTypes.FacadeComponent;
import unnamed.DispatchedActionTypes.FacadePipeline;
import unnamed.DispatchedActionTypes.FacadeSettings;
import unnamed.DispatchedActionTypes.FacadeWork;
import unnamed.DispatchedActionTypes.IndexedAction;
import unnamed.DispatchedActionTypes.LoginFacade;
import unnamed.DispatchedActionTypes.ServiceHandle;
import unnamed.DispatchedActionTypes.SuspendTask;

/**
 * A no-argument action chosen by caseId, holding up to three captured values.
 */
public final class DispatchedAction implements Function0 {

    /**
     * Selects the branch in invoke(). The three-argument constructor sets it to 5, and any value
     * outside 0 to 11 falls into the default branch.
     */
    public final int caseId;
    public final Object action;
    /**
     * Receives the third argument of the general constructor, while args1 receives the second.
     * Each branch reads them in that order, so swapping them breaks the casts.
     */
    public final Object args;
    public final Object args1;

    /**
     * Builds the case 5 action, putting the service in action, the identity in args and the
     * identifier in args1.
     */
    public DispatchedAction(NotificationQueryService notificationQueryService, SessionIdentity sessionIdentity, String identifier) {
        this.caseId = 5;
        this.action = notificationQueryService;
        this.args = sessionIdentity;
        this.args1 = identifier;
    }

    @Override
    public final Object invoke() {
        // Holds the Boolean for cases 4 and 10. These are the only branches that break out of the
        // switch instead of returning.
        boolean result;

        switch (this.caseId) {
            // Builds an alarm-pending record and tries to write a journal transaction that cancels
            // the records sharing its key. The outcome stays Failed unless every check and the
            // persist succeed.
            case 0: {
                ApplyOutcome outcome = ApplyOutcome.Failed;
                NotificationEffectDispatcher dispatcher = (NotificationEffectDispatcher) this.action;
                NotificationReceiver.NotificationItem item = (NotificationReceiver.NotificationItem) this.args1;
                SessionIdentity identity = (SessionIdentity) this.args;
                RecordReplayer journal = (RecordReplayer) dispatcher.recordStore.getValue();
                NotificationEffectRecord record = dispatcher.createRecord(item, identity);
                // All four conditions must hold: pending state recovers, the record is well
                // formed, its phase is AlarmPending, and a first reconcile for the owner does not
                // return Failed.
                if (journal.recoverPending() && journal.isWellFormed(record) && record.getPhase() == NotificationEffectPhase.AlarmPending
                        && RecordReplayer.reconcileEnvelope(journal, record.getOwnerIdentity(), null, 6) != outcome) {
                    NotificationEffectJournalEnvelope envelope = journal.currentEnvelope();
                    // Without a current envelope, nothing is written and Failed is returned.
                    if (envelope != null) {
                        Iterable records = envelope.getStable();
                        ArrayList related = new ArrayList<>();
                        // Gathers the stable records that share a key with the new record; these
                        // are the ones to cancel.
                        for (Object candidate : records) {
                            if (journal.sameKey((NotificationEffectRecord) candidate, record)) {
                                related.add(candidate);
                            }
                        }
                        SessionIdentity recordIdentity = record.getOwnerIdentity();
                        String effectId = record.getCategory();
                        ArrayList cancelled = new ArrayList<>(CollectionSizes.sizeOrDefault(related, 10));
                        int size = related.size();
                        for (int i = 0; i < size; i++) {
                            cancelled.add(((NotificationEffectRecord) related.get(i)).withPhase(NotificationEffectPhase.CancelPending));
                        }
                        // The transaction carries the related records in phase CancelPending, an
                        // empty list in its fourth slot, and the new record as pending.
                        List pending = ListFactory.listOf(record);
                        // Only a successful persist runs the second reconcile, whose outcome is
                        // returned. A failed persist leaves Failed, even though the earlier checks
                        // passed.
                        if (journal.persist(NotificationEffectJournalEnvelope.copy(envelope, null,
                                new NotificationEffectTransaction<>(recordIdentity, effectId, cancelled, EmptyList.INSTANCE, pending), 3))) {
                            outcome = RecordReplayer.reconcileEnvelope(journal, record.getOwnerIdentity(), null, 6);
                        }
                    }
                }
                return outcome;
            }
            // Returns true only when the store's snapshot matches both keys, compared null-safely.
            case 1: {
                SyncStore store = (SyncStore) this.action;
                ResourceKey resourceKey = (ResourceKey) this.args1;
                SessionKey sessionKey = (SessionKey) this.args;
                SyncSnapshot snapshot;
                // The snapshot is taken under store.lock, so it cannot overlap other code holding
                // that lock. The comparison then uses the local copy outside the lock.
                synchronized (store.lock) {
                    snapshot = store.snapshot();
                }
                return ObjectEquality.equalsNullSafe(snapshot.resourceKey, resourceKey)
                        && ObjectEquality.equalsNullSafe(snapshot.sessionKey, sessionKey);
            }
            // Copies a known checked state onto the row's checkbox only when state.checked is not
            // null and the gate matches the token. A row whose gate no longer matches is left
            // alone.
            case 2: {
                CheckedState state = (CheckedState) this.action;
                CheckRowController controller = (CheckRowController) this.args1;
                LongBitSetChain token = (LongBitSetChain) this.args;
                if (state.checked != null && ((RenderGate) controller.gate).matches(token)) {
                    ((CheckRowBinding) controller.binding).checkBox.setChecked(state.checked);
                }
                return UnitValue.INSTANCE;
            }
            // When the gate accepts the token, ordinal 0 of the feedback type runs checkTask and
            // ordinal 1 runs skipTask on the row's root view. Any other ordinal goes to
            // ErrorThrower.throwDefault, and a rejected token does nothing.
            case 3: {
                InteractionEffectManager.Companion registry = InteractionEffectManager.Companion;
                CheckRowController controller = (CheckRowController) this.action;
                LongBitSetChain token = (LongBitSetChain) this.args1;
                FeedbackType type = (FeedbackType) this.args;
                RenderGate gate = (RenderGate) controller.gate;
                CheckRowBinding binding = (CheckRowBinding) controller.binding;
                Context context = (Context) controller.context;
                if (gate.accepts(token)) {
                    int ordinal = type.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            ErrorThrower.throwDefault();
                            return null;
                        }
                        InteractionEffectManager feedback = registry.getInstance(context);
                        FrameLayout root = binding.root;
                        feedback.skipTask(root);
                    } else {
                        InteractionEffectManager feedback = registry.getInstance(context);
                        FrameLayout root = binding.root;
                        feedback.checkTask(root);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // The matcher's answer leaves through result.
            case 4:
                result = ((ItemMatcher) this.action).matches((ListEntry) this.args1, (ListEntryPayload) this.args);
                break;
            // Cancels notifications whose platform semantic identity equals identifier, using a
            // newly created read reconciler, and reports the result as a
            // NotificationDiagnosticState.
            case 5: {
                NotificationQueryService service = (NotificationQueryService) this.action;
                SessionIdentity identity = (SessionIdentity) this.args;
                String identifier = (String) this.args1;
                RecordReplayer journal = FeedbackSink.createDefaultReadReconciler(service.context, RefreshReason.DiagnosticRequested, 22);
                ArrayList records = journal.collectDiagnostics(identity);
                // A null record list gives CancelUnknown and keeps the identifier in the state.
                if (records == null) {
                    return new NotificationDiagnosticState(MessageSendState.CancelUnknown, identifier, identity, 24);
                }
                int size = records.size();
                // Stops at the first record whose semantic identity matches, then cancels by
                // identifier. Only an Applied outcome reports Cancelled with the identifier
                // cleared; any other outcome reports CancelUnknown with it kept.
                for (int i = 0; i < size; i++) {
                    NotificationEffectRecord record = (NotificationEffectRecord) records.get(i);
                    if (ObjectEquality.equalsNullSafe(
                            ((AndroidNotificationPlatformIdentity) record.getPlatformIdentity()).getSemanticIdentity(), identifier)) {
                        ApplyOutcome outcome = journal.cancelMatching("Diagnostic", identity, new GoalDatabaseQuery(identifier, 19));
                        if (outcome != ApplyOutcome.Applied) {
                            return new NotificationDiagnosticState(MessageSendState.CancelUnknown, identifier, identity, 24);
                        }
                        return new NotificationDiagnosticState(MessageSendState.Cancelled, null, identity, 24);
                    }
                }
                // With no matching record, the state is Cancelled and the identifier is cleared.
                return new NotificationDiagnosticState(MessageSendState.Cancelled, null, identity, 26);
            }
            // Builds a FacadeComponent from the facade's context, both handles, an indexed action
            // and a callback pair, all bound to the same facade; nothing runs yet.
            case 6: {
                LoginFacade facade = (LoginFacade) this.action;
                // first comes from args1 and second from args, so the handles keep the order the
                // general constructor received them in.
                ServiceHandle first = (ServiceHandle) this.args1;
                ServiceHandle second = (ServiceHandle) this.args;
                Context context = facade.context;
                IndexedAction facadeAction = new IndexedAction(3, facade);
                FacadeCallback callback = new FacadeCallback(facade, 2);
                FacadeCallback callback1 = new FacadeCallback(facade, 0);
                CallbackPair callbacks = new CallbackPair(callback, callback1);
                return new FacadeComponent(context, first, second, facadeAction, callbacks, 2);
            }
            // Assembles a FacadePipeline from the handle, a suspend step, the work object and a
            // suspend task, each tied to the facade; nothing runs here.
            case 7: {
                ServiceHandle handle = (ServiceHandle) this.action;
                LoginFacade facade = (LoginFacade) this.args1;
                FacadeSettings settings = (FacadeSettings) this.args;
                SuspendStep step = new SuspendStep(facade, null, 2);
                FacadeWork work = new FacadeWork(settings, handle, facade, null);
                SuspendTask task = new SuspendTask(facade, null, 3);
                return new FacadePipeline(handle, step, work, task);
            }
            // Asks idSource for a UUID. Only a non-null UUID runs onOpen and then opens that UUID
            // through the helper's router, in that order; null does nothing.
            case 8: {
                Function0 idSource = (Function0) this.action;
                Function0 onOpen = (Function0) this.args1;
                ComponentContainerHelper helper = (ComponentContainerHelper) this.args;
                UUID uuid = (UUID) idSource.invoke();
                if (uuid != null) {
                    onOpen.invoke();
                    ((ScreenRouter) helper.router).open(uuid, 536870912);
                }
                return UnitValue.INSTANCE;
            }
            // Checks the factory's checkbox when the row is selected and the gate matches the
            // token; this branch never unchecks it.
            case 9: {
                RowSelection state = (RowSelection) this.action;
                InfoCardFactory factory = (InfoCardFactory) this.args1;
                LongBitSetChain token = (LongBitSetChain) this.args;
                if (state.selected && factory.gate.matches(token)) {
                    ((CheckBox) factory.binding.checkBox).setChecked(true);
                }
                return UnitValue.INSTANCE;
            }
            // The handler's answer leaves through result.
            case 10:
                result = ((CardCommandHandler) this.action).canHandle((CardCommand) this.args1, (TaskDetailRenderModel) this.args);
                break;
            case 11: {
                CardInfoBuilder builder = (CardInfoBuilder) this.action;
                CardInfo info = (CardInfo) this.args1;
                LongBitSetChain token = (LongBitSetChain) this.args;
                // handled is set before the gate check, so it becomes true even when the gate
                // rejects the token and the checkbox is left unchanged.
                builder.handled = true;
                if (((RenderGate) info.gate).accepts(token)) {
                    ((ToggleRowBinding) info.binding).checkBox.setChecked(true);
                }
                return UnitValue.INSTANCE;
            }
            // Deletes profile entries for the record kind. Ordinals 5 to 10 each pass their own
            // source and the int array to ProfileUtils.deleteEntries, and its boolean is returned.
            default: {
                Context context = (Context) this.action;
                DateAlarmRecord kind = (DateAlarmRecord) this.args1;
                int[] intArray = (int[]) this.args;
                boolean handled;
                switch (kind.ordinal()) {
                    case 5:
                        handled = ProfileUtils.deleteEntries(context, TaskDetailDefaults.taskDetailScreen, intArray);
                        break;
                    case 6:
                        handled = ProfileUtils.deleteEntries(context, DateAlarmRecord.TaskWeeklyCheckIn, intArray);
                        break;
                    case 7:
                        handled = ProfileUtils.deleteEntries(context, DateAlarmRecord.TaskProgressTrend, intArray);
                        break;
                    case 8:
                        handled = ProfileUtils.deleteEntries(context, GoalDetailDefaults.DEFAULT_GOAL_DETAIL, intArray);
                        break;
                    case 9:
                        handled = ProfileUtils.deleteEntries(context, ProgressTaskConstants.progressTasks, intArray);
                        break;
                    case 10:
                        handled = ProfileUtils.deleteEntries(context, TaskSourceDefaults.DEFAULT_SOURCE, intArray);
                        break;
                    // Any other ordinal reports an illegal state naming the kind.
                    default:
                        ErrorThrower.throwIllegalState(kind + " is not a configured provider lifecycle owner");
                        return null;
                }
                return handled;
            }
        }
        return result;
    }

    /**
     * General constructor: first goes to action, second to args1 and third to args, which is how
     * each branch reads them.
     */
    public DispatchedAction(Object first, Object second, Object third, int caseId) {
        this.caseId = caseId;
        this.action = first;
        this.args1 = second;
        this.args = third;
    }
}
