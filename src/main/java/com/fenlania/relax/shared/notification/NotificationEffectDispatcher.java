/*
 * Turns notification items into effect records and commits record changes through a lazily created
 * record store. apply holds the shared NotificationLock's ReentrantLock while it commits an empty
 * record list under this dispatcher's tag. Both apply and runSafely turn any failure except
 * CancellationException into a logged Failed outcome. createRecord serialises an item to JSON with
 * its own codec and stamps it with the tag, the platform identity and the AlarmPending phase.
 */
package com.fenlania.relax.shared.notification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import android.content.Context;

import com.fenlania.relax.core.notification.effects.NotificationEffectPhase;
import com.fenlania.relax.core.notification.effects.NotificationEffectRecord;
import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.ReentrantLock;

import unnamed.AlarmAccessChecker;
import unnamed.ApplyOutcome;
import unnamed.DebugFlags;
import unnamed.DefaultScheduleCallback;
import unnamed.EffectStoreFactory;
import unnamed.NotificationLock;
import unnamed.RecordReplayer;
import unnamed.NoOpRecordCallback;
import unnamed.RefreshReason;
import unnamed.ScheduleSupport;
import unnamed.CurrentTimeMillisFunction;

public final class NotificationEffectDispatcher {
    public final Context context;
    public final String tag;
    public final AlarmAccessChecker alarmHelper;
    public final Function0 clock;
    public final RefreshReason trigger;
    public final Function3 callback;
    public final NotificationItemCodec itemCache;
    public final ScheduleSupport pendingCache;
    public final Lazy recordStore;
    public final Lazy cleanupStore;

    /**
     * alarmHelper and clock are always a fresh AlarmAccessChecker and the current-time function,
     * whatever the caller passes. Bit 16 of i replaces trigger with BusinessChanged, and bit 32
     * replaces callback with DefaultScheduleCallback(0).
     */
    public NotificationEffectDispatcher(Context context, String tag, RefreshReason trigger, Function3 callback, int i) {
        AlarmAccessChecker alarmHelper = new AlarmAccessChecker(context);
        CurrentTimeMillisFunction clock = CurrentTimeMillisFunction.INSTANCE;
        if ((i & 16) != 0) {
            trigger = RefreshReason.BusinessChanged;
        }
        if ((i & 32) != 0) {
            callback = new DefaultScheduleCallback(0);
        }
        this.context = context;
        this.tag = tag;
        this.alarmHelper = alarmHelper;
        this.clock = clock;
        this.trigger = trigger;
        this.callback = callback;
        this.itemCache = new NotificationItemCodec();
        this.pendingCache = new ScheduleSupport(16);
        // recordStore and cleanupStore are created on first use by EffectStoreFactory, with index
        // 0 or 1 choosing which store it builds. getStore reads only recordStore.
        this.recordStore = LazyKt.lazy(new EffectStoreFactory(this, 0));
        this.cleanupStore = LazyKt.lazy(new EffectStoreFactory(this, 1));
    }

    /**
     * CancellationException is rethrown so coroutine cancellation still propagates. Any other
     * exception becomes Failed and goes to the crash reporter once it is enabled.
     */
    public static ApplyOutcome runSafely(Function0 dc) {
        try {
            return (ApplyOutcome) dc.invoke();
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            DebugFlags.logException(e2);
            return ApplyOutcome.Failed;
        }
    }

    public final ApplyOutcome apply(SessionIdentity identity) {
        try {
            // The lock is taken inside the outer try, so a failure to lock also becomes a logged
            // Failed result. The finally block releases it on every exit from the inner block.
            ReentrantLock lock = (ReentrantLock) NotificationLock.INSTANCE.lock;
            lock.lock();
            try {
                RecordReplayer store = getStore();
                String notificationCategory = this.tag;
                // An empty list is committed under this tag, with a NoOpRecordCallback as the
                // record callback.
                return store.commitRecords(notificationCategory, identity, CollectionsKt.emptyList(), new NoOpRecordCallback(16));
            } finally {
                lock.unlock();
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e2) {
            DebugFlags.logException(e2);
            return ApplyOutcome.Failed;
        }
    }

    public final RecordReplayer getStore() {
        return (RecordReplayer) this.recordStore.getValue();
    }

    public final NotificationEffectRecord createRecord(NotificationReceiver.NotificationItem item, SessionIdentity ownerIdentity) {
        String semanticIdentity = item.getSemanticIdentity();
        int id = item.getId();
        // Items with a semantic identity are keyed by that string, and the rest by their numeric
        // id. NotificationScheduler.isRecordCurrent rebuilds the identity the same way and
        // requires it to match.
        AndroidNotificationPlatformIdentity platformIdentity = semanticIdentity == null ? ScheduleSupport.Companion.buildNotificationIdentity(id) : ScheduleSupport.Companion.buildNotificationIdentity(semanticIdentity);
        NotificationItemCodec notificationItemCodec = this.itemCache;
        String json = notificationItemCodec.gson.toJson(item);
        // The category is this dispatcher's tag, not NotificationCategory.resolveCategory.
        // NotificationScheduler.schedule rejects the record unless the two agree.
        return new NotificationEffectRecord(this.tag, platformIdentity, json, ownerIdentity, item.getTime(), NotificationEffectPhase.AlarmPending);
    }
}
