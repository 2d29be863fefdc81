/*
 * Suspend lambda that passes a triggered notification's JSON and owner to the default read
 * reconciler while holding a shared lock. invoke builds a fresh instance carrying its arguments,
 * runs the body at once on the calling thread and returns unit. invokeSuspend makes the reconciler
 * call while holding the lock.
 */
package com.fenlania.relax.shared.notification;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import android.content.Context;

import java.util.concurrent.locks.ReentrantLock;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;

import unnamed.NotificationLock;
import unnamed.FeedbackSink;
import unnamed.UnitValue;

public final class NotificationItemSaver extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public String json;
    public NotificationReceiver.NotificationItem item;
    public final Context context;

    public NotificationItemSaver(Context context, Continuation continuation) {
        super(3, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        String str = (String) p0;
        NotificationReceiver.NotificationItem notificationItem = (NotificationReceiver.NotificationItem) p1;
        Continuation continuation = (Continuation) p2;
        // A new instance for each call keeps json and item from being shared between concurrent
        // invocations.
        NotificationItemSaver notificationItemSaver = new NotificationItemSaver(this.context, continuation);
        notificationItemSaver.json = str;
        notificationItemSaver.item = notificationItem;
        UnitValue unitValue = UnitValue.INSTANCE;
        notificationItemSaver.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        String str = this.json;
        NotificationReceiver.NotificationItem notificationItem = this.item;
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure($result);
        Context context = this.context;
        ReentrantLock reentrantLock = NotificationLock.INSTANCE.lock;
        // Serializes reconciler calls against any other holder of NotificationLock's lock; the
        // finally block releases it even if the reconciler throws.
        reentrantLock.lock();
        try {
            // The owner identity is null when the stored JSON had no valid owner.
            FeedbackSink.createDefaultReadReconciler(context, null, 30).onAlarmTriggered(notificationItem.getOwnerIdentity(), str);
        } finally {
            reentrantLock.unlock();
        }
        return UnitValue.INSTANCE;
    }
}
