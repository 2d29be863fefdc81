/*
 * Bundles many small deferred actions into one Function0. Each instance holds an action id and two
 * operands, and invoke() switches on the id, casts the operands and runs the matching step. The
 * steps cover notification settings and channel checks, midnight alarm scheduling, sheet and
 * dialog presentation, queue and journal bookkeeping, serializer descriptor building, and posting
 * a notification from a replayed effect record. The behaviour is fixed only by the id given at
 * construction, so the operand types must match what the chosen case casts to, or invoke() throws
 * ClassCastException. Instances share no state; any state an action touches lives in its operands,
 * such as the queue lock in case 7 or the claim state in the default case.
 */
package unnamed;

import com.fenlania.relax.feature.timer.TimerViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import kotlin.collections.MapsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import androidx.fragment.app.FragmentActivity;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import com.fenlania.relax.R;
import com.fenlania.relax.core.notification.effects.NotificationEffectJournalEnvelope;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.completed_goals.CompletedGoalsActivity;
import com.fenlania.relax.feature.main.MainActivity;
import com.fenlania.relax.activity.my_account.MyAccountActivity;
import com.fenlania.relax.shared.notification.AndroidNotificationPendingIntentIdentity;
import com.fenlania.relax.shared.notification.AndroidNotificationPlatformIdentity;
import com.fenlania.relax.shared.notification.NotificationAccessView;
import com.fenlania.relax.shared.notification.NotificationCategory;
import com.fenlania.relax.shared.notification.NotificationEffectDispatcher;
import com.fenlania.relax.shared.notification.NotificationScheduler;
import com.fenlania.relax.shared.notification.NotificationReceiver;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.ActionRunnerTypes2.ActivityHost;
import unnamed.ActionRunnerTypes2.AppGraph;
import unnamed.ActionRunnerTypes2.CoroutineLauncher;
import unnamed.ActionRunnerTypes2.EventHandler;
import unnamed.ActionRunnerTypes2.GoalDetailsLauncher;
import unnamed.ActionRunnerTypes2.GoalDetailsSheet;
import unnamed.ActionRunnerTypes2.GoalItem;
import unnamed.ActionRunnerTypes2.GoalRowViewHolder;
import unnamed.ActionRunnerTypes2.GoalTarget;
import unnamed.ActionRunnerTypes2.HostActivity;
import unnamed.ActionRunnerTypes2.InlineTarget;
import unnamed.ActionRunnerTypes2.NoTarget;
import unnamed.ActionRunnerTypes2.PendingItem;
import unnamed.ActionRunnerTypes2.PresentationContext;
import unnamed.ActionRunnerTypes2.PresentationHost;
import unnamed.ActionRunnerTypes2.QueueHolder;
import unnamed.ActionRunnerTypes2.QueueResult;
import unnamed.ActionRunnerTypes2.SheetPresenter;
import unnamed.ActionRunnerTypes2.TaskActionEvent;
import unnamed.ActionRunnerTypes2.TaskActionTarget;
import unnamed.ActionRunnerTypes2.TaskDetailsSheet;
import unnamed.ActionRunnerTypes2.TaskSheetItems;
import unnamed.ActionRunnerTypes2.TaskTarget;
import unnamed.ActionRunnerTypes2.AppModule;
import unnamed.ActionRunnerTypes2.ComponentContainerHelper;
import unnamed.ActionRunnerTypes2.HostRef;
import unnamed.ActionRunnerTypes2.OptionsHolder;
import unnamed.ActionRunnerTypes2.TaskEventLog;
import unnamed.ActionRunnerTypes2.TaskEventRecord;

/**
 * Function0 whose invoke() result type depends on actionId. Depending on the case it returns an
 * Intent, ChannelState, ApplyOutcome, Boolean, List, serial descriptor, Map or paging source, or
 * UnitValue.INSTANCE when the action only has side effects.
 */
public final class ActionRunner implements Function0 {
    /**
     * Selects the switch case in invoke(). Ids 0 to 28 have their own cases; any other value runs
     * the journal commit in the default branch.
     */
    public final int actionId;
    /**
     * First operand, whose runtime type is fixed by actionId: for example a RepeatKind or null in
     * case 0, a Context in case 3, or a RecordReplayer in case 28 and the default branch.
     */
    public final Object first;
    /**
     * Second operand, cast by each case to its own type; it may be null only where the case checks
     * for null, as for the event handler in case 4.
     */
    public final Object second;


    /**
     * General constructor. The operands are stored as given and nothing checks that they fit the
     * case picked by i, so a mismatch only appears as a cast failure when invoke() runs.
     */
    public ActionRunner(Object first, int i, Object second) {
        this.actionId=i;
        this.first=first;
        this.second=second;

    }

    /**
     * Runs the action chosen by actionId. Each case casts first and second to its own types, so an
     * instance must always be built with operands that match its id.
     */
    @Override
    public final Object invoke() {
        int i = this.actionId;
          // Default for the cases that report a Boolean. Case 6 keeps true when there is no
          // target, while case 28 and the default branch set it to false when a step is refused.
          boolean success = true;
        boolean failure = false;
        switch (i) {
            case 0: {
                // A null repeat kind targets the app-wide notification settings page. A non-null
                // one targets the settings page of its own channel, whose id comes from the
                // frequency kind it maps to.
                RepeatKind repeatKind = (RepeatKind) this.first;
                SettingsContext settingsContext = (SettingsContext) second;
                Intent settingsIntent= null;
                if (repeatKind == null) {
                    String packageName = settingsContext.context.getPackageName();
                    // Both settings intents name the package through the standard APP_PACKAGE
                    // extra; only the channel intent also adds the CHANNEL_ID extra.
                    settingsIntent = new Intent("android.settings.APP_NOTIFICATION_SETTINGS").putExtra("android.provider.extra.APP_PACKAGE", packageName);

                } else {
                    String packageName2 = settingsContext.context.getPackageName();
                    String channelId = TaskDecoderBase.toFrequencyKind(repeatKind).id;
                    settingsIntent = new Intent("android.settings.CHANNEL_NOTIFICATION_SETTINGS")
                            .putExtra("android.provider.extra.APP_PACKAGE", packageName2)
                            .putExtra("android.provider.extra.CHANNEL_ID", channelId);

                }
                // getClass() throws NullPointerException on null, so this line makes sure an
                // intent was built before it is put in the candidate list.
                settingsIntent.getClass();

                String packageName3 = settingsContext.context.getPackageName();
                Uri packageUri = Uri.parse("package:" + packageName3);
                // The candidates are tried in order: the notification page first, then the app
                // details page built from the package URI. The first one the package manager can
                // resolve is returned; if neither resolves, the result is null and the caller has
                // no settings screen to open.
                return (Intent) ListFactory.listOfArgs(settingsIntent, new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", packageUri)).stream()
                        .filter(intent -> ((Intent) intent).resolveActivity(settingsContext.context.getPackageManager()) != null).findFirst().orElse(null);
            }

            case 1: {
                // Maps the channel for the repeat kind to a state. The result is Missing when the
                // channel does not exist, Unknown when its group id names a group the manager
                // cannot find, Blocked when importance is 0 or the group is blocked, and Allowed
                // otherwise. For example, a channel with importance 3 in an unblocked group gives
                // Allowed, and the same channel in a blocked group gives Blocked.
                NotificationHelper notificationHelper = (NotificationHelper) this.second;
                String channelId = TaskDecoderBase.toFrequencyKind((RepeatKind) this.first).id;
                NotificationManager notificationManager = notificationHelper.notificationManager;
                NotificationChannel channel = notificationManager.getNotificationChannel(channelId);
                ChannelState channelState;
                if (channel == null) {
                    channelState = ChannelState.Missing;
                } else {
                    String groupId = channel.getGroup();
                    boolean blocked;
                    if (groupId != null) {
                        NotificationChannelGroup group = notificationManager.getNotificationChannelGroup(groupId);
                        if (group == null) {
                            // Returning here skips the importance check, so a dangling group
                            // reference is reported as Unknown rather than treated as allowed or
                            // blocked.
                            return ChannelState.Unknown;
                        }
                        blocked = group.isBlocked();
                    } else {
                        blocked = false;
                    }
                    // A channel without a group counts as not blocked, so only its own importance
                    // decides between Allowed and Blocked.
                    channelState = channel.getImportance() != 0 && !blocked ? ChannelState.Allowed : ChannelState.Blocked;
                }
                return channelState;
            }
            case 2: {
                // Failed is returned without any dispatch when the item has no owner identity or
                // its resolved category differs from the dispatcher's tag. A dispatcher therefore
                // only handles items of its own category.
                ApplyOutcome resultCode = ApplyOutcome.Failed;
                NotificationReceiver.NotificationItem notificationItem =
                        (NotificationReceiver.NotificationItem) this.first;
                NotificationEffectDispatcher notificationEffectDispatcher =
                        (NotificationEffectDispatcher) second;
                SessionIdentity sessionIdentity = notificationItem.getOwnerIdentity();
                if (sessionIdentity == null || !NotificationCategory.resolveCategory(notificationItem)
                        .equals(notificationEffectDispatcher.tag)) {
                    return resultCode;
                }
                // The dispatch runs inside runBlocking, so invoke() holds the calling thread until
                // the DispatchedAction finishes, then returns the outcome it produced.
                return (ApplyOutcome) BlockingRunner.INSTANCE.runBlocking(
                            new DispatchedAction(
                                    notificationEffectDispatcher,
                                    notificationItem,
                                    sessionIdentity, 0));
            }
            case 3: {
                Context context = (Context) this.first;
                Class receiverClass = (Class) this.second;

                Object systemService = context.getSystemService("alarm");
                systemService.getClass();
                AlarmManager alarmManager = (AlarmManager) systemService;
                // The trigger time is derived from the current instant in the system default zone:
                // take today's local date, add one day and take the start of that day. At 22:15
                // local time the alarm is set for 00:00 of the following day. atStartOfDay with a
                // zone returns the first valid time of the day, so it also works in zones where
                // midnight is skipped.
                long timeMs = System.currentTimeMillis();
                Instant instantOfEpochMilli = Instant.ofEpochMilli(timeMs);

                instantOfEpochMilli.getClass();
                ZoneId zoneIdSystemDefault = ZoneId.systemDefault();
                zoneIdSystemDefault.getClass();
                // Next local midnight
                long triggerAtMillis = instantOfEpochMilli.atZone(zoneIdSystemDefault).toLocalDate().plusDays(1L)
                        .atStartOfDay(zoneIdSystemDefault).toInstant().toEpochMilli();
                // The explicit component is receiverClass and the action marks a date change;
                // withPayload may return null, and then no PendingIntent is made and the result is
                // Failed.
                Intent intent = new Intent(context, receiverClass);
                intent.setAction("ACTION_DATE_CHANGED");
                Intent signedIntent = WidgetActionRegistry.withPayload(context, intent,
                        new WidgetActionPayload("date_changed_scheduler", "ACTION_DATE_CHANGED", null, null, null, null,
                                null, null, null, 0, 1020));
                PendingIntent pendingIntent;
                if (signedIntent == null) {
                    pendingIntent = null;
                } else {
                    // Request code 0 with FLAG_UPDATE_CURRENT means a later call with an equal
                    // intent reuses and updates the same PendingIntent. Setting an alarm with an
                    // equal PendingIntent replaces the earlier alarm instead of adding a second
                    // one.
                    pendingIntent = PendingIntent.getBroadcast(context, 0, signedIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                }
                ApplyOutcome placementResult;
                if (pendingIntent == null) {
                    placementResult = ApplyOutcome.Failed;
                } else {
                    // canExact is 0 only on API 31 and later when the manager does not permit
                    // exact alarms; on earlier versions it is always 1.
                    int canExact = Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms() ? 0 : 1;
                    int ordinal = (triggerAtMillis < System.currentTimeMillis() ? AlarmPolicy.SKIP_PAST
                            : canExact != 0 ? AlarmPolicy.USE_EXACT : AlarmPolicy.USE_INEXACT).ordinal();
                    // A policy ordinal of 0 places an exact alarm, 1 and 2 place an inexact one,
                    // and 3 places nothing, yet all four end with Applied. Any other ordinal
                    // reaches the no-branch error. Alarm type 0 is the wall-clock wakeup type.
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            if (ordinal != 3) {
                                ErrorReporter2.noWhenBranchMatched();
                                return null;
                            }
                        } else {
                            alarmManager.set(0, triggerAtMillis, pendingIntent);
                        }
                    } else {
                        alarmManager.setExact(0, triggerAtMillis, pendingIntent);
                    }
                    placementResult = ApplyOutcome.Applied;
                }
                return placementResult;
            }
            case 4: {
                ActivityHost activityHost = (ActivityHost) this.first;
                EventHandler eventHandler = (EventHandler) second;

                // The host callback always runs first. The event handler is optional, and its
                // listener runs afterwards only when a handler was given.
                activityHost.callback.invoke();
                if (eventHandler != null) {
                    eventHandler.listener.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                kotlin.jvm.functions.Function2 judge = (kotlin.jvm.functions.Function2) this.first;
                RecentDomainPresentationEvent event = (RecentDomainPresentationEvent) this.second;
                String eventId = event.eventId;
                // The judge receives the event and a tag built from its id; for example, id e7
                // gives RecentDomainPresentation:e7. Its Boolean answer is returned, and a null
                // answer throws at getClass().
                Boolean presented = (Boolean) judge.invoke(event, "RecentDomainPresentation:" + eventId);
                presented.getClass();
                return presented;
            }
            case 6: {
                HostActivity hostActivity = (HostActivity) this.first;
                TaskActionEvent event = (TaskActionEvent) this.second;
                String eventId = event.id;
                String source = event.source;
                SessionIdentity sessionIdentity = event.sessionIdentity;
                // The tag joins a fixed prefix and the event id and goes to the presenter for
                // every target kind. A NoTarget event presents nothing and still returns true; the
                // other kinds return whatever the presenter reports.
                String presentationTag = "TaskActionPresentation:".concat(eventId);
                TaskActionTarget target = event.target;
                if (!target.equals(NoTarget.INSTANCE)) {
                    // An inline target shows a sheet built entirely from the event's own fields:
                    // id, label, detail, identity, source, task id, extras and metadata.
                    if (target instanceof InlineTarget) {
                        PresentationHost host = hostActivity.presentationHost();
                        host.getClass();
                        UUID taskId = ((InlineTarget) target).taskId;
                        taskId.getClass();
                        if (!taskId.equals(taskId)) {
                            CoroutineErrors.throwIllegalArgument("Failed requirement.");
                            return null;
                        }
                        success = SheetPresenter.present(host, TaskSheetItems.build(eventId, event.label, event.detail,
                                sessionIdentity, source, taskId, event.extras, event.metadata), presentationTag);
                    } else if (target instanceof TaskTarget) {
                        PresentationHost host = hostActivity.presentationHost();
                        host.getClass();
                        UUID taskId = ((TaskTarget) target).taskId;
                        PresentationContext presentationContext = new PresentationContext(eventId, sessionIdentity, source);
                        taskId.getClass();
                        // Task and goal sheets carry only the id as a string plus the presentation
                        // context in their arguments bundle. presentOnce receives the same tag and
                        // context as the bundle.
                        TaskDetailsSheet sheet = new TaskDetailsSheet();
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", taskId.toString());
                        CoroutineLauncher.putPresentationContext(bundle, presentationContext);
                        sheet.setArguments(bundle);
                        success = CoroutineLauncher.presentOnce(host, sheet, presentationTag, presentationContext);
                    } else {
                        // Any target type other than NoTarget, InlineTarget, TaskTarget and
                        // GoalTarget reaches the no-branch error and returns null.
                        if (!(target instanceof GoalTarget)) {
                            ErrorReporter2.noWhenBranchMatched();
                            return null;
                        }
                        PresentationHost host = hostActivity.presentationHost();
                        host.getClass();
                        UUID goalId = ((GoalTarget) target).goalId;
                        PresentationContext presentationContext = new PresentationContext(eventId, sessionIdentity, source);
                        goalId.getClass();
                        GoalDetailsSheet sheet = new GoalDetailsSheet();
                        Bundle bundle = new Bundle();
                        bundle.putString("goalId", goalId.toString());
                        CoroutineLauncher.putPresentationContext(bundle, presentationContext);
                        sheet.setArguments(bundle);
                        success = CoroutineLauncher.presentOnce(host, sheet, presentationTag, presentationContext);
                    }
                }
                return success;
            }
            case 7: {
                QueueHolder queueHolder = (QueueHolder) this.first;
                TaskActionEvent taskActionEvent = (TaskActionEvent) second;
                queueHolder.getClass();

                QueueResult queueResult;
                // Under the holder's lock, the queue head is removed only when its id equals this
                // event's id; a mismatch or an empty queue changes nothing and reports false. On a
                // match the id also leaves the pending set, removedCount grows by one, and the
                // next pending item is chosen while the lock is still held.
                synchronized (queueHolder.lock) {
                    String eventId = taskActionEvent.id;
                    TaskActionEvent event = (TaskActionEvent) queueHolder.queue.peekFirst();
                    String queuedEventId = event != null ? event.id : null;
                    if (ObjectEquality.areEqual(queuedEventId, eventId)) {
                        queueHolder.queue.removeFirst();
                        queueHolder.pendingIds.remove(eventId);
                        queueHolder.removedCount++;
                        PendingItem next= queueHolder.nextPending();
                        queueResult= new QueueResult(true,next);

                    } else {
                        queueResult= new QueueResult(false,null);
                    }
                }
                PendingItem item = queueResult.next;
                // The chosen item is dispatched only after the lock is released, so that work does
                // not run while the queue is locked.
                if (item != null) {
                    queueHolder.dispatch(item);
                }
                return queueResult.removed;
            }
            case 8: {
                Iterable entries = (List) this.first;
                EntryIndex entryIndex = (EntryIndex) this.second;
                ArrayList list = new ArrayList<>();
                // Keeps an entry only when it has a reminder and the index holds a non-empty list
                // for its group key. A key missing from the index counts as an empty list. The
                // kept entries stay in their input order.
                for (Object o : entries) {
                    ScheduledEntry entry = (ScheduledEntry) o;
                    if (entry.reminder != null) {
                        Collection collection = (List) entryIndex.entriesByKey.get(entry.groupKey);
                        if (collection == null) {
                            collection = EmptyList.INSTANCE;
                        }
                        if (!collection.isEmpty()) {
                            list.add(o);
                        }
                    }
                }
                return list;
            }
            case 9: {
                EnumSource enumSource = ((EnumSource) this.first);
                String serialName = (String) second;
                Enum[] enums = enumSource.values;

                int size = enums.length;
                // Builds a descriptor with one element per enum constant, in the order of the
                // values array. Each element is named by the constant's name and none is marked
                // optional; an enum with no constants gives a descriptor of size 0.
                PluginGeneratedSerialDescriptor enumDescriptor = new StringListDescriptor(serialName, size);
                for (Enum value : enums) {
                    enumDescriptor.addElement(value.name(), false);
                }
                return enumDescriptor;
            }
            case 10: {
                GoalCardViewHolder goalCardViewHolder= (GoalCardViewHolder) this.first;
                TimedSlot item = (TimedSlot) second;

                // Opens goal details by sending a ViewDetailsAction for the slot's goal to the
                // view model of the callbacks' delegate. The delegate must be a
                // CompletedGoalsActivity, or the cast throws.
                goalCardViewHolder.callbacks.getClass();
                UUID goalId = item.goalId;
                ViewDetailsAction action = new ViewDetailsAction( goalId);
                goalId.getClass();
                   CompletedGoalsActivity goalsActivity = ((CompletedGoalsActivity)goalCardViewHolder.callbacks.delegate);
                goalsActivity.getViewModel().dispatch(action);
                return UnitValue.INSTANCE;
            }

            case 11: {
                GoalRowViewHolder goalRowViewHolder = (GoalRowViewHolder) this.first;
                GoalItem goalItem = (GoalItem) this.second;
                HostRef hostRef = goalRowViewHolder.hostRef;
                UUID goalId = goalItem.goalId;
                hostRef.getClass();
                goalId.getClass();
                // The fragment behind hostRef supplies the Context, and requireContext() throws if
                // that fragment is not attached when this runs; no extra launch argument is
                // passed.
                GoalDetailsLauncher.start(((GoalsFragment) hostRef.host).requireContext(), goalId, null);
                return UnitValue.INSTANCE;
            }

            case 12: {
                GuardHolder guardHolder= (GuardHolder) this.first;
                ConditionHolder conditionHolder = (ConditionHolder) second;

                // The && short-circuits: when the guard is disabled, the condition function is
                // never called and the result is false.
                return guardHolder.enabled && ((Boolean) conditionHolder.condition.invoke()).booleanValue();
            }
            case 13: {
                ActionRunner runner = (ActionRunner) this.first;
                ConditionHolder item = (ConditionHolder) second;

                // Runs the nested runner, whose result must be a Boolean (for example from a
                // case-12 runner), and calls the holder's action only when it is true.
                if (((Boolean) runner.invoke()).booleanValue()) {
                    item.action.invoke();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ComponentContainerHelper helper = (ComponentContainerHelper) first;
                GoalDetailsDoneTaskNode item = (GoalDetailsDoneTaskNode) second;

                // Records a task action. The done node's task id is wrapped in a TaskIdRef and
                // stamped with the log's next timestamp and the scoped task-action key. The record
                // is appended to the journal, and the change that append returns is emitted
                // through the log.
                OptionsHolder optionsHolder = (OptionsHolder) helper.options;
                UUID taskId = item.detailTaskTree.task.getId();
                optionsHolder.getClass();
                taskId.getClass();
                HostRef hostRef = ((AppModule) optionsHolder.module).hostRef;
                LocalDate.now().getClass();
                hostRef.getClass();
                TaskEventLog eventLog = ((AppGraph) hostRef.host).taskEvents();
                TaskIdRef taskRef = new TaskIdRef(taskId);
                long timestamp = eventLog.nextTimestamp();
                String key = TaskEventLog.scopedKey("task-action");
                eventLog.emit(eventLog.journal.append(new TaskEventRecord(timestamp, key, taskRef)).change);
                return UnitValue.INSTANCE;
            }

            case 15: {
                ComponentContainerHelper helper = (ComponentContainerHelper) this.first;
                ReasonQuery query = (ReasonQuery) this.second;
                // Delegates straight to the helper's reason resolver and returns its result
                // unchanged.
                return ((ReasonResolver) helper.reasons).resolve(query);
            }
            case 16: {
                Context context2 = (Context) this.first;
                androidx.fragment.app.FragmentManager fragmentHost = (androidx.fragment.app.FragmentManager) second;

                // When launchPurchaseFlow returns false, a fallback upgrade sheet is shown
                // instead. Its title is the time-log limit message and its source label is the
                // same one passed to the purchase flow; it is shown under the
                // ProUpgradeBottomSheetDialog tag on the given fragment manager.
                if (!PurchaseFlowUtils.launchPurchaseFlow(context2, "pro_upgrade_bottom_sheet")) {
                    String string = context2.getString(R.string.non_pro_time_log_count_limit_tips);
                    string.getClass();
                    if (StringsKt.isBlank("pro_upgrade_bottom_sheet")) {
                        CoroutineErrors.throwIllegalArgument("Failed requirement.");
                        return null;
                    }
                    ProUpgradeDialogFragment dialog = new ProUpgradeDialogFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("title", string);
                    bundle.putString("source", "pro_upgrade_bottom_sheet");
                    dialog.setArguments(bundle);
                    dialog.show(
                                fragmentHost,
                                "ProUpgradeBottomSheetDialog");
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                TaskStarterModule module = (TaskStarterModule) this.first;
                SelectedTask selectedTask = (SelectedTask) this.second;
                // Starts the timer for the selected task by passing its id, wrapped in a
                // TaskIdRef, to the timer state held by the module's controller.
                TimerViewModel controller = (TimerViewModel) module.controller;
                UUID taskId = selectedTask.item.task.getId();
                controller.getClass();
                taskId.getClass();
                TimerActions.startFor(controller.state, new TaskIdRef(taskId));
                return UnitValue.INSTANCE;
            }
            case 18: {
                GoalsFragment goalsFragment= ((GoalsFragment) this.first);
                UUID taskId = (UUID) this.second;
                // The work for the task id runs in a coroutine launched on the scope returned for
                // the fragment, so this call returns without waiting for it.
                BuildersKt.launch(CommonUtils5.lifecycleScope(goalsFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UiEventCoroutine(goalsFragment,taskId,null, 13));
                return UnitValue.INSTANCE;
            }

            case 19: {
                kotlinx.serialization.descriptors.SerialDescriptor fieldDescriptor = (kotlinx.serialization.descriptors.SerialDescriptor) first;
                JsonCodec jsonCodec = (JsonCodec) second;
                // Builds a map from each alternative JSON name to the index of the element that
                // declares it. For each element only a single JsonNames annotation is used:
                // singleOrNull gives null when there are none or several, and that element is then
                // skipped.
                Map map = new LinkedHashMap();
                Object configuration = jsonCodec.config;
                ResultUnwrapper.verifyNonNull(jsonCodec, fieldDescriptor);
                for (int i2 = 0; i2 < fieldDescriptor.getElementsCount(); i2++) {
                    Iterable annotations = fieldDescriptor.getElementAnnotations(i2);
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : annotations) {
                        if (obj instanceof kotlinx.serialization.json.JsonNames) {
                            arrayList.add(obj);
                        }
                    }
                    kotlinx.serialization.json.JsonNames serialNameAnnotation = (kotlinx.serialization.json.JsonNames) CollectionsKt.singleOrNull(arrayList);
                    if (serialNameAnnotation != null) {
                        String[] names = serialNameAnnotation.names();
                        if (names != null) {
                            for (String validName : names) {
                                // The label only shapes the error text: enum value when the
                                // descriptor itself is an enum, property otherwise.
                                String entityLabel =
                                        ObjectEquality.areEqual(fieldDescriptor.getKind(), kotlinx.serialization.descriptors.SerialKind.ENUM.INSTANCE) ? "enum value" : "property";
                                boolean alreadyUsed = map.containsKey(validName);
                                // A name claimed twice aborts the build. If element 0 lists names
                                // a and b and element 1 lists b, the second b throws, naming both
                                // elements and the descriptor.
                                if (alreadyUsed) {
                                    throw new kotlinx.serialization.SerializationException(
                                            "The suggested name '"
                                                    + validName
                                                    + "' for "
                                                    + entityLabel
                                                    + ' '
                                                    + fieldDescriptor.getElementName(i2)
                                                    + " is already one of the names for "
                                                    + entityLabel
                                                    + ' '
                                                    + fieldDescriptor.getElementName(((Number) MapsKt.getValue(map, validName)).intValue())
                                                    + " in "
                                                    + fieldDescriptor);
                                }
                                map.put(validName, Integer.valueOf(i2));
                            }
                        }
                    }
                }

                // An empty result is swapped for the shared empty map, so callers get that map
                // rather than the new LinkedHashMap.
                return map.isEmpty() ? MapsKt.emptyMap() : map;
            }
            case 20: {
                DayPickerAdapter binder = (DayPickerAdapter) this.first;
                Rankable item = (Rankable) this.second;
                // The adapter's listener receives the bound item itself; nothing else happens
                // here.
                binder.listener.invoke(item);
                return UnitValue.INSTANCE;
            }
            case 21: {
                MainActivity mainActivity = (MainActivity) this.first;
                MainNavigationActionContext item = (MainNavigationActionContext) second;

                // Switches the main screen to the tab carried by the navigation context.
                mainActivity.navigateTo(item.tab);
                return UnitValue.INSTANCE;
            }
            case 22: {
                SessionDriver sessionDriver= (SessionDriver) this.first;
                ScheduleRetry permissionChange= (ScheduleRetry) second;
                // The retry's owner token and activation generation become a LocalChangeCommand.
                // The effects the driver returns for that command are dispatched right away by the
                // same driver.
                String packageName = permissionChange.getOwnerToken();
                long timestamp = permissionChange.getActivationGeneration();

                sessionDriver.dispatchEffects(sessionDriver.issueCommand(new LocalChangeCommand(packageName, timestamp)));
                return UnitValue.INSTANCE;
            }

            case 23: {
                HistoryViewModel viewModel = (HistoryViewModel) this.first;
                HistoryQuery query = (HistoryQuery) this.second;
                // Creates a new paging source on every call, bound to the view model's scope, its
                // repository and the given query.
                return new HistoryPagingSource(ViewModelKt.getViewModelScope(viewModel), viewModel.repository, query);
            }
            case 24: {
                MyAccountActivity activity = (MyAccountActivity) this.first;
                Object[] formatArgs = new Object[1];
                SubscriptionInfo subscriptionInfo = (SubscriptionInfo) this.second;
                // The subscription's expiry label is the only format argument of the confirmation
                // text.
                formatArgs[0] = subscriptionInfo.expiryLabel;
                activity.getClass();
                SharedAlertDialog dialog = new SharedAlertDialog(activity);
                String title = activity.getString(R.string.confirm_cancel_subscription_title);
                title.getClass();
                dialog.setTitleAndMessage(title, activity.getString(R.string.confirm_cancel_subscription_content, formatArgs));
                // Button -1 runs the cancel-subscription listener and is tinted with the danger
                // colour. Button -2 only dismisses the dialog and is tinted blue.
                dialog.setButton(-1, activity.getString(R.string.account_subscription_cancel),
                        new AccountDialogClickListener(activity, dialog, 1));
                dialog.setButtonTextColor(-1, activity.getColor(R.color.danger_text_color));
                dialog.setButton(-2, activity.getString(R.string.cancel), new DismissListener(dialog, 8));
                dialog.setButtonTextColor(-2, activity.getColor(R.color.blue));
                dialog.show();
                return UnitValue.INSTANCE;
            }
            case 25: {
                NoneQuantityLoopTaskLastDayDoneDialog fragment = (NoneQuantityLoopTaskLastDayDoneDialog) this.first;
                LastDayToken presentationItem = (LastDayToken) this.second;
                TimerViewModel2 viewModel = fragment.getViewModel();
                androidx.lifecycle.MutableLiveData lifecycleState = viewModel.stateLive;
                // active is 1 only when the live state is a task completion success or failure.
                int active = !(lifecycleState.getValue() instanceof TaskCompletionSucceeded) && !(lifecycleState.getValue() instanceof TaskCompletionFailed) ? 0 : 1;
                // Presentation starts only when none is scheduled yet, the completion has settled,
                // the item equals the view model's last request, and it matches the device. The
                // start time is bumped to make a new token (for example 4 becomes 5), which is
                // stored as both startTime and timerStart and handed to the coroutine. scheduled
                // is set before the launch, so a repeat call meanwhile does nothing.
                if (!viewModel.scheduled && active != 0 && ObjectEquality.areEqual(viewModel.lastRequest, presentationItem)
                        && viewModel.matchesDevice(presentationItem)) {
                    long token = viewModel.startTime + 1L;
                    viewModel.startTime = token;
                    viewModel.scheduled = true;
                    viewModel.timerStart = token;
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PresentCoroutine(viewModel, presentationItem, token, null, 0));
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                SessionPermissionGate sessionPermissionGate= (SessionPermissionGate) this.first;
                SessionValue item = (SessionValue) second;

                MutableStateFlow stateFlowHolder = sessionPermissionGate.stateFlow;
                // Reads the current gate state and writes back a copy that carries the new session
                // value, so collectors of the state flow see a single update.
                GateState state = (GateState) stateFlowHolder.getValue();
                stateFlowHolder.setValue(GateState.copy(state, item, false, null, null, false, false, null, 4047));
                return UnitValue.INSTANCE;
            }
            case 27: {
                NotificationAccessView accessView = (NotificationAccessView) this.first;
                Integer messageRes = (Integer) this.second;
                TextView hintView = accessView.feedbackView;
                PostedAction pendingHide = accessView.pendingRunnable;
                // Any hide still pending from an earlier message is removed, and the hint is reset
                // to empty and gone before deciding what to show. A null message therefore just
                // clears the hint.
                if (pendingHide != null) {
                    accessView.removeCallbacks(pendingHide);
                }
                hintView.animate().cancel();
                hintView.setText("");
                hintView.setVisibility(8);
                if (messageRes != null) {
                    // Inline display needs a non-compact view that is shown. The hint fades in
                    // over 150 ms, and a hide action is posted for 3000 ms later and remembered so
                    // the next call can cancel it. Otherwise the message falls back to a long
                    // Toast.
                    if (!accessView.compact && accessView.isShown()) {
                        hintView.setText(messageRes.intValue());
                        hintView.setVisibility(0);
                        hintView.setAlpha(0.0F);
                        hintView.animate().alpha(1.0F).setDuration(150L).start();
                        PostedAction hideTask = new PostedAction(19, accessView);
                        accessView.postDelayed(hideTask, 3000L);
                        accessView.pendingRunnable = hideTask;
                    } else {
                        Toast.makeText(accessView.getContext(), messageRes.intValue(), 1).show();
                    }
                }
                return UnitValue.INSTANCE;
            }

            case 28: {
                ScreenMode useFullScreen = ScreenMode.UseFullScreen;
                CalendarMode weekCalendar = CalendarMode.TasksWeekCalendar;
                RecordReplayer executor = (RecordReplayer) this.first;
                EffectJournalEntry request = (EffectJournalEntry) this.second;
                NotificationScheduler presenter = executor.effectHandler;
                NotificationEffectRecord record = request.record;
                // Replays a stored notification effect. A record that is no longer current fails
                // the check with IllegalStateException. A disallowed record, or a missing
                // POST_NOTIFICATIONS grant on API 33 and later, returns false without posting;
                // otherwise the notification is posted and true is returned.
                if (presenter.isRecordCurrent(record)) {
                    if (presenter.isAllowed(record)) {
                        Context context = presenter.context;
                        NotificationReceiver.NotificationItem item = presenter.itemCache.fromJson(record.getPayload());
                        FrequencyType timerChannel = FrequencyType.TIMER;
                        int sdkInt = Build.VERSION.SDK_INT;
                        if (sdkInt < 33 || androidx.core.content.ContextCompat.checkSelfPermission(context, "android.permission.POST_NOTIFICATIONS") == 0) {
                            String platformKey = item.getSemanticIdentity();
                            int platformId = item.getId();
                            AndroidNotificationPlatformIdentity identity;
                            // The platform identity comes from the semantic key when the item has
                            // one, and from the numeric id otherwise. It supplies the content
                            // request code, the optional data URI, and the tag and id used for
                            // posting.
                            if (platformKey == null) {
                                identity = ScheduleSupport.Companion.buildNotificationIdentity(platformId);
                            } else {
                                identity = ScheduleSupport.Companion.buildNotificationIdentity(platformKey);
                            }
                            FrequencyKind channelSpec = item.getChannel();
                            NotificationHelper notificationHelper = new NotificationHelper(context);
                            String channelId = channelSpec.id;
                            String channelName = channelSpec.name;
                            // The channel is created on every post with importance 4, no badge,
                            // public lock-screen visibility, the default notification sound and a
                            // vibration of 1000 ms on, 500 ms off, 1000 ms on. Creating an
                            // existing channel id again does not override settings the user has
                            // changed.
                            NotificationChannel channel = new NotificationChannel(channelId, channelName, 4);
                            channel.setShowBadge(false);
                            channel.enableVibration(true);
                            channel.setVibrationPattern(new long[]{0L, 1000L, 500L, 1000L});
                            channel.setLockscreenVisibility(1);
                            channel.setSound(RingtoneManager.getDefaultUri(2),
                                    Notification.AUDIO_ATTRIBUTES_DEFAULT);
                            notificationHelper.notificationManager.createNotificationChannel(channel);
                            AndroidNotificationPendingIntentIdentity pendingIntentIdentity = identity.getContent();
                            int requestCode = pendingIntentIdentity.getRequestCode();
                            FrequencyKind itemChannel = item.getChannel();
                            NotificationRoute launchSpec;
                            // Each channel picks a route: task and callback items open the week
                            // calendar, daily summaries open daily statistics, and timer items
                            // open the week calendar with source taskTimer. The source becomes the
                            // notification_type analytics parameter, and any other channel reaches
                            // the no-branch error.
                            if (ObjectEquality.areEqual(itemChannel, FrequencyType.TASK)) {
                                launchSpec = new NotificationRoute(item.getChannel(), weekCalendar, "task");
                            } else if (ObjectEquality.areEqual(itemChannel, FrequencyType.DAILY_SUMMARY)) {
                                launchSpec = new NotificationRoute(item.getChannel(), CalendarMode.StatisticsDaily, "evening");
                            } else if (ObjectEquality.areEqual(itemChannel, FrequencyType.USER_CALLBACK)) {
                                launchSpec = new NotificationRoute(item.getChannel(), weekCalendar, "callback");
                            } else {
                                if (!ObjectEquality.areEqual(itemChannel, timerChannel)) {
                                    ErrorReporter2.noWhenBranchMatched();
                                    return null;
                                }
                                launchSpec = new NotificationRoute(item.getChannel(), weekCalendar, "taskTimer");
                            }
                            long triggerAtMillis = item.getTime();
                            kotlin.Pair[] params = new kotlin.Pair[1];
                            params[0] = new kotlin.Pair("notification_type", launchSpec.source);
                            LinkedHashMap analyticsParams = kotlin.collections.MapsKt.linkedMapOf(params);
                            // Mode ordinal 0 opens the tasks tab on the week containing the
                            // trigger time's local date, so a trigger on a Thursday evening shows
                            // that Thursday's week. Ordinal 1 opens daily statistics, and any
                            // other ordinal returns null.
                            int ordinal = launchSpec.mode.ordinal();
                            Intent intent;
                            if (ordinal != 0) {
                                if (ordinal != 1) {
                                    ErrorReporter2.noWhenBranchMatched();
                                    return null;
                                }
                                Statistics statisticsLaunch = new Statistics(StatisticsPeriod.DAILY, true);
                                AnalyticsEvent launchSource = new AnalyticsEvent("open_from_notification", analyticsParams);
                                intent = RouteIntents.createInAppIntent(context,
                                        new MainNavigationRequest(MainTab.STATISTICS, null, null, statisticsLaunch, launchSource, 6));
                            } else {
                                ZoneId zoneId = ZoneId.systemDefault();
                                zoneId.getClass();
                                LocalDate date = DateTimeUtils.toLocalDate(triggerAtMillis, zoneId);
                                TasksCalendar tasksLaunch = new TasksCalendar(ViewRange.WEEK, date);
                                AnalyticsEvent launchSource = new AnalyticsEvent("open_from_notification", analyticsParams);
                                intent = RouteIntents.createInAppIntent(context,
                                        new MainNavigationRequest(MainTab.TASKS, tasksLaunch, null, null, launchSource, 12));
                            }
                            String dataUri = pendingIntentIdentity.getDataUri();
                            if (dataUri != null) {
                                intent.setData(Uri.parse(dataUri));
                            }
                            // The identity's request code, plus its data URI when present, keeps
                            // the PendingIntents of different notifications apart.
                            // FLAG_UPDATE_CURRENT would otherwise overwrite the extras of an equal
                            // intent.
                            PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                            contentIntent.getClass();
                            // The notification is built on the item's own channel id, which
                            // matches the channel just created, with big-text style, auto-cancel,
                            // high priority and public visibility.
                            androidx.core.app.NotificationCompat.Builder builder = new androidx.core.app.NotificationCompat.Builder(context, item.getChannel().id);
                            builder.setSmallIcon(R.drawable.ic_notification_small);
                            builder.setContentTitle(item.getTitle());
                            builder.setContentText(item.getContent());
                            androidx.core.app.NotificationCompat.BigTextStyle style = new androidx.core.app.NotificationCompat.BigTextStyle();
                            style.bigText(item.getContent());
                            builder.setStyle(style);
                            builder.setContentIntent(contentIntent);
                            builder.setAutoCancel(true);
                            // Defaults -1 (all) also sets the show-lights flag.
                            builder.setDefaults(-1);
                            builder.setPriority(2);
                            builder.setCategory("reminder");
                            builder.setVisibility(1);
                            Object systemService = context.getSystemService("notification");
                            systemService.getClass();
                            NotificationManager notificationManager = (NotificationManager) systemService;
                            FrequencyKind postedChannel = item.getChannel();
                            ReminderMode triggerKind = item.getPurpose();
                            // fullScreenAllowed is 0 only on API 34 and later when the manager
                            // denies full-screen intents.
                            int fullScreenAllowed = sdkInt >= 34 && !notificationManager.canUseFullScreenIntent() ? 0 : 1;
                            // Only a finished countdown on the timer channel may take over the screen
                            if ((postedChannel.equals(timerChannel) && triggerKind == ReminderMode.CountDownCompletion
                                    && fullScreenAllowed != 0 ? useFullScreen : ScreenMode.NoFullScreen) == useFullScreen) {
                                builder.setFullScreenIntent(contentIntent, true);
                            }
                            Notification notification = builder.build();
                            notification.getClass();
                            // The rendered identity's tag may be null; both branches post with the
                            // rendered id.
                            String tag = identity.getRendered().getTag();
                            if (tag != null) {
                                notificationHelper.notifyWithSideChannel(tag, identity.getRendered().getId(), notification);
                            } else {
                                notificationHelper.notifyWithSideChannel(null, identity.getRendered().getId(), notification);
                            }
                        } else {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                    return success;
                }
                CoroutineErrors.throwIllegalState("Check failed.");
                return null;
            }

            default: {
                // Commits a journal envelope under at most one claimed key. The envelope is
                // encoded to its entry key, and under the claim-state lock a recorded completion
                // refuses the commit. An existing claim allows it only for the same key, and an
                // empty claim is taken by this key. After key A is claimed, a second call with A
                // may commit again, but a call with B returns false.
                RecordReplayer executor = (RecordReplayer) this.first;
                NotificationEffectJournalEnvelope envelope = (NotificationEffectJournalEnvelope) this.second;
                CommitJournal journal = executor.commitJournal;
                String entryKey = journal.codec.encode(envelope);
                CommitClaim claimState = journal.claimState;
                entryKey.getClass();
                // Only the first claim of an entry, or a repeat of the same claim, may commit it
                synchronized (claimState) {
                    if (claimState.completion != null) {
                        success = false;
                    } else {
                        String claimedKey = claimState.claimedKey;
                        if (claimedKey != null) {
                            success = claimedKey.equals(entryKey);
                        } else {
                            claimState.claimedKey = entryKey;
                        }
                    }
                }
                // The commit itself runs outside the lock and its result is returned; false is
                // returned when the claim was refused.
                return success ? journal.commit(entryKey) : failure;
            }
        }
    }


    /**
     * Builds a case-1 runner that reports the channel state for the given repeat kind.
     */
    public ActionRunner(NotificationHelper notificationHelper, RepeatKind repeatKind) {
        this.actionId=1;
        this.second=notificationHelper;
        this.first = repeatKind;

    }

    /**
     * Builds a case-5 runner; only the judge and the event are stored, and the activity argument
     * is not kept.
     */
    public ActionRunner( kotlin.jvm.functions.Function2 judge, RecentDomainPresentationEvent event, RouteActivity baseLoadingActivity) {
        this.actionId=5;
        this.first=judge;
        this.second=event;
    }
}
