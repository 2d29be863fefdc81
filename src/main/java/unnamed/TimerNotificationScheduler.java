/*
 * Schedules and clears the timer's notifications for the widget's stored owner session. Entry
 * points load the owner's user id and epoch through WidgetRefreshEpoch and return
 * ApplyOutcome.Failed when there is no owner or user id. Otherwise they build a SessionIdentity
 * and run work that yields an ApplyOutcome. Helper services are created lazily through
 * TimerServiceFactory indices 0 to 4. runSafely and the cleanup loop turn exceptions into Failed
 * instead of letting them escape, and publishEvent reports an applied or failed effect through the
 * event channel's sink.
 */
package unnamed;

import androidx.core.app.NotificationManagerCompat;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.fenlania.relax.core.timer.model.TimerState;
import com.fenlania.relax.domain.port.session.SessionIdentity;
import com.fenlania.relax.feature.timer.TimerCountDownCompletionReceiver;
import com.fenlania.relax.shared.notification.NotificationReceiver;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class TimerNotificationScheduler {
    public final Context context;
    /**
     * Holds Dispatchers.getIO(); withActiveSession passes it to withContext.
     */
    public final CoroutineDispatcher dispatcher;
    public final NotificationManagerCompat notificationHelper;
    public final NotificationManagerCompat alarmHelper;
    /**
     * Passed to every NotificationEffectDispatcher that scheduleReminder builds.
     */
    public final Function3 idGenerator;
    public final TimerEffectChannel eventChannel;
    /**
     * Each lazy wraps TimerServiceFactory(this, n) and creates its object on the first getValue,
     * so all fields are already assigned by the time one is built.
     */
    public final Lazy lazyStateStore;
    public final Lazy lazyNotificationFactory;
    public final Lazy lazyTimerEffects;
    public final Lazy lazyReminderScheduler;
    public final Lazy lazyCompletionScheduler;

    /**
     * scope is a bit mask of defaults. For example, 12 (4 | 8) replaces both notification helpers
     * with NotificationManagerCompat.from(context) and keeps the passed idGenerator and
     * eventChannel.
     */
    public TimerNotificationScheduler(Context context, NotificationManagerCompat notificationHelper, NotificationManagerCompat alarmHelper, Function3 idGenerator, TimerEffectChannel eventChannel, int scope) {
        CoroutineDispatcher sharedScheduler = Dispatchers.getDefault();
        // The IO dispatcher, not the default one, is what becomes this.dispatcher.
        CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
        // Each set bit in scope replaces the matching argument with its default value.
        if ((scope & 4) != 0) {
            notificationHelper = NotificationManagerCompat.from(context);
        }
        if ((scope & 8) != 0) {
            alarmHelper = NotificationManagerCompat.from(context);
        }
        if ((scope & 16) != 0) {
            idGenerator = new DefaultScheduleCallback(3);
        }
        if ((scope & 32) != 0) {
            eventChannel = new TimerEffectChannel(new Mappers(17), SessionIdentityNullifier.INSTANCE);
        }
        // These null checks throw before any field is set; idGenerator and eventChannel are not
        // checked.
        context.getClass();
        defaultDispatcher.getClass();
        notificationHelper.getClass();
        alarmHelper.getClass();
        this.context = context;
        this.dispatcher = defaultDispatcher;
        this.notificationHelper = notificationHelper;
        this.alarmHelper = alarmHelper;
        this.idGenerator = idGenerator;
        this.eventChannel = eventChannel;
        // The factories receive this, so they are created only after every field they might read
        // has been assigned.
        TimerServiceFactory timerServiceFactory = new TimerServiceFactory(this, 0);
        this.lazyStateStore = LazyKt.lazy(timerServiceFactory);
        TimerServiceFactory timerServiceFactory2 = new TimerServiceFactory(this, 1);
        this.lazyNotificationFactory = LazyKt.lazy(timerServiceFactory2);
        TimerServiceFactory timerServiceFactory3 = new TimerServiceFactory(this, 2);
        this.lazyTimerEffects = LazyKt.lazy(timerServiceFactory3);
        TimerServiceFactory timerServiceFactory4 = new TimerServiceFactory(this, 3);
        this.lazyReminderScheduler = LazyKt.lazy(timerServiceFactory4);
        TimerServiceFactory timerServiceFactory5 = new TimerServiceFactory(this, 4);
        this.lazyCompletionScheduler = LazyKt.lazy(timerServiceFactory5);
    }

    /**
     * Casts the block's result to ApplyOutcome. Any Exception, including a failed cast, becomes
     * Failed and is logged only when DebugFlags.enabled. Errors that are not Exceptions still
     * propagate.
     */
    public static ApplyOutcome runSafely(Function0 block) {
        try {
            return (ApplyOutcome) block.invoke();
        } catch (Exception e) {
            if (DebugFlags.enabled) {
                Map attributes = Collections.EMPTY_MAP;
                DebugFlags.logException(e);
            }
            return ApplyOutcome.Failed;
        }
    }

    /**
     * Maps by ordinal: 0 gives Applied and 1 gives Failed. Any other ordinal calls
     * ErrorReporter2.throwDefault and returns null if that call returns.
     */
    public static ApplyOutcome toOutcome(ApplyOutcome syncResultCode) {
        int ordinal = syncResultCode.ordinal();
        if (ordinal == 0) {
            return ApplyOutcome.Applied;
        }
        if (ordinal == 1) {
            return ApplyOutcome.Failed;
        }
        ErrorReporter2.throwDefault();
        return null;
    }

    /**
     * Runs two cleanup tasks in order, TimerCleanupStep mode 3 and then TimerServiceFactory index
     * 5. Each runs in its own try, so a throw in the first does not skip the second.
     */
    public final ApplyOutcome clearScheduledNotificationsOnDispatcher(SessionIdentity ownerIdentity) {
        TimerCleanupStep sessionCleanupTask = new TimerCleanupStep(this, ownerIdentity, 3);
        TimerServiceFactory timerServiceFactory = new TimerServiceFactory(this, 5);
        // Wraps a reference to DebugFlags.logException, so every caught exception is logged
        // whatever DebugFlags.enabled says.
        TaskStatsBinder block = new TaskStatsBinder(1, DebugFlags.INSTANCE, DebugFlags.class, "logException", "logException(Ljava/lang/Throwable;)V", 0, 2);
        Function0[] tasks = new Function0[] {sessionCleanupTask, timerServiceFactory};
        // If the first task throws and the second succeeds, this ends false and Failed is
        // returned, even though the second cleanup ran.
        boolean allSucceeded = true;
        for (Function0 supplier : (List<Function0>) ListFactory.listOfArgs(tasks)) {
            try {
                supplier.invoke();
            } catch (Exception e) {
                block.invoke(e);
                allSucceeded = false;
            }
        }
        if (allSucceeded) {
            return ApplyOutcome.Applied;
        }
        return ApplyOutcome.Failed;
    }

    /**
     * Resolves the owner session through withActiveSession and passes a reference to
     * clearScheduledNotificationsOnDispatcher as the block. It returns Failed with no owner.
     */
    public final Object clearScheduledNotifications(Continuation frame) {
        return withActiveSession(new ClearNotificationsReference(2, this, TimerNotificationScheduler.class, "clearScheduledNotificationsOnDispatcher", "clearScheduledNotificationsOnDispatcher(Lcom/fenlania/relax/domain/port/session/SessionIdentity;)Lcom/fenlania/relax/core/timer/port/TimerEffectExecutionOutcome;", 4, 1), frame);
    }

    /**
     * The data URI ends with the owner's UTF-8 user-id bytes joined without separators by
     * MultiCaseMapper(20) (limit -1, so none are cut), then a slash and the epoch. Intent matching
     * compares data, so different owners or epochs get distinct PendingIntents under the shared
     * request code 10701.
     */
    public final PendingIntent buildCompletionPendingIntent(SessionIdentity ownerIdentity) {
        ownerIdentity.getClass();
        byte[] bytes = ownerIdentity.getUserId().getBytes(kotlin.text.Charsets.UTF_8);
        bytes.getClass();
        StringBuilder append = new StringBuilder("relax://timer/countdown-completion/").append(kotlin.collections.ArraysKt.joinToString(bytes, "", "", "", -1, "...", new MultiCaseMapper(20))).append("/");
        append.append(ownerIdentity.getEpoch());
        String uri = append.toString();
        Context context = this.context;
        Intent intent = new Intent(context, TimerCountDownCompletionReceiver.class).setAction("com.fenlania.relax.action.COMPLETE_COUNT_DOWN_TIMER").setData(Uri.parse(uri));
        // The same identity is also carried, unencoded, as two extras.
        intent.putExtra("timerCompletionOwnerUserId", ownerIdentity.getUserId());
        intent.putExtra("timerCompletionOwnerEpoch", ownerIdentity.getEpoch());
        // FLAG_UPDATE_CURRENT refreshes the extras of an already matching PendingIntent;
        // FLAG_IMMUTABLE stops the receiving side from changing them.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 10701, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        broadcast.getClass();
        return broadcast;
    }

    /**
     * Sends one EffectAppliedEvent to the channel's sink. The snapshot comes from the channel's
     * stateReader for the owner.
     */
    public final void publishEvent(SessionIdentity ownerIdentity, TriggerItemB deadline, ApplyOutcome effectOutcome) {
        ApplyOutcome applyOutcome = ApplyOutcome.Applied;
        boolean applied = effectOutcome == applyOutcome;
        TimerEffectChannel eventChannel2 = this.eventChannel;
        Function1 block = (Function1) eventChannel2.sink;
        // With a deadline, the planned set is just that deadline. Without one, it is empty when
        // applied and null when failed. For example, no deadline with Failed gives a null planned
        // set and an empty map.
        Set<TriggerItemB> plannedDeadlines = deadline != null ? kotlin.collections.SetsKt.setOf(deadline) : applied ? EmptySet.INSTANCE : null;
        Map<TriggerItemB, Boolean> deliveredOutcome = deadline != null ? Collections.singletonMap(deadline, applied) : kotlin.collections.MapsKt.emptyMap();
        block.invoke(new EffectAppliedEvent(ownerIdentity, EffectSource.Timer, applied, plannedDeadlines, deliveredOutcome, TaskUtils.toSessionSnapshot((TimerState) ((Function1) eventChannel2.stateReader).invoke(ownerIdentity))));
    }

    /**
     * Returns Failed without running the block when there is no stored owner or its user id is
     * null. Otherwise it runs WidgetRefreshCoroutine with the owner's SessionIdentity inside
     * withContext on this.dispatcher and returns that result.
     */
    public final Object withActiveSession(Function2 block, Continuation continuation) {
        WidgetRefreshCoroutine coroutine;
        com.fenlania.relax.domain.port.session.SessionIdentity sessionIdentity;
        NotificationManagerCompat notificationHelper = this.notificationHelper;
        notificationHelper.getClass();
        TaggedHandler epochStore = WidgetRefreshEpoch.INSTANCE.getEpochStore();
        Context context = this.context;
        context.getClass();
        OwnerEpoch owner = WidgetRefreshEpoch.loadEpochStore(context);
        Object ownerState = owner != null ? new OwnerPresent(owner) : OwnerAbsent.INSTANCE;
        ApplyOutcome result = ApplyOutcome.Failed;
        boolean ownerPresent = ownerState instanceof OwnerPresent;
        CoroutineDispatcher coroutineContext = this.dispatcher;
        if (ownerPresent) {
            OwnerEpoch value = ((OwnerPresent) ownerState).owner;
            String userId = value.ownerUserId;
            if (userId == null) {
                return result;
            }
            sessionIdentity = new com.fenlania.relax.domain.port.session.SessionIdentity(userId, value.epoch);
            coroutine = new WidgetRefreshCoroutine(this, value, block, sessionIdentity, null);
            return kotlinx.coroutines.BuildersKt.withContext(coroutineContext, coroutine, continuation);
        }
        if (ownerState.equals(OwnerAbsent.INSTANCE)) {
            return result;
        }
        ErrorReporter2.throwDefault();
        return null;
    }

    /**
     * Schedules the notification a timer state's deadline asks for (a count-down's end), for the
     * stored widget owner, on the caller's thread (the task timer widget's scheduleDeadline). The
     * state is read as restored now, so anything but a running count-down clears.
     */
    public static ApplyOutcome schedule(Context context, TimerState state) {
        // The context's application must be com.fenlania.relax.Application, or this cast throws
        // ClassCastException; the scheduler is the shared instance from its database holder.
        TimerNotificationScheduler scheduler = (TimerNotificationScheduler) ((com.fenlania.relax.Application) context.getApplicationContext()).getDatabase().timerNotificationLazy.getValue();
        OwnerEpoch owner = WidgetRefreshEpoch.loadEpochStore(context);
        if (owner == null || owner.ownerUserId == null) {
            return ApplyOutcome.Failed;
        }
        // Wall-clock time and elapsedRealtime are both sampled here at call time and given
        // together to nextTimerAction.
        FlowSignal signal = GeneralUtils.nextTimerAction(state, TimerTransition.Restore, new DeadlineClock(System.currentTimeMillis(), android.os.SystemClock.elapsedRealtime()));
        // The scheduler's runSafely turns any exception from the action into Failed.
        return runSafely(new ActionTask(signal, scheduler, new SessionIdentity(owner.ownerUserId, owner.epoch), RefreshReason.BusinessChanged));
    }

    /**
     * Builds a single TimerReminder request for trigger at deliverAtMillis and turns it into an
     * item with the lazily created NotificationItemFactory. It hands a one-item list to
     * NotificationEffectDispatcher.runSafely, with the tag "Timer", reminderId and idGenerator.
     * toOutcome then maps that result to Applied or Failed.
     */
    public final ApplyOutcome scheduleReminder(SessionIdentity ownerIdentity, CountDownState trigger, long deliverAtMillis, ReminderMode displayMode, RefreshReason reminderId) {
        TriggerItemB triggerItemB = new TriggerItemB(trigger, deliverAtMillis);
        TimerMessage reminderDeadlineHolder = new TimerMessage(trigger);
        NotificationTarget notificationSourceKind = NotificationTarget.Timer;
        NotificationType timerReminder = NotificationType.TimerReminder;
        NotificationRequest notificationRequest = new NotificationRequest(triggerItemB, deliverAtMillis, timerReminder, displayMode, reminderDeadlineHolder, notificationSourceKind);
        NotificationReceiver.NotificationItem buildItem = ((com.fenlania.relax.shared.notification.NotificationItemFactory) this.lazyNotificationFactory.getValue()).buildItem(notificationRequest, ownerIdentity);
        return toOutcome(com.fenlania.relax.shared.notification.NotificationEffectDispatcher.runSafely(new ActionTask(ListFactory.listOf(buildItem), ownerIdentity, new com.fenlania.relax.shared.notification.NotificationEffectDispatcher(this.context, "Timer", reminderId, this.idGenerator, 12), new NoOpRecordCallback(0), 0)));
    }

    /**
     * Sets the timer notifications again from the stored owner's timer (the count-down completion's
     * restart): a running count-down gets its completion alarm back, anything else clears them.
     */
    public final ApplyOutcome restart() {
        OwnerEpoch owner = WidgetRefreshEpoch.loadEpochStore(this.context);
        if (owner == null || owner.ownerUserId == null) {
            return ApplyOutcome.Failed;
        }
        SessionIdentity identity = new SessionIdentity(owner.ownerUserId, owner.epoch);
        // TimerPersistence comes from the same application database holder; a null state goes to
        // cleanup instead of scheduling.
        TimerState state = ((TimerPersistence) ((com.fenlania.relax.Application) this.context.getApplicationContext()).getDatabase().timerPersistence.getValue()).loadTimerState(identity);
        // Both branches run synchronously on the caller's thread, and schedule loads the stored
        // owner a second time itself.
        return state == null ? clearScheduledNotificationsOnDispatcher(identity) : schedule(this.context, state);
    }
}
