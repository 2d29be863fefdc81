/*
 * Resumes a suspended NotificationDispatcher.dispatch call by storing the resumed value and
 * calling dispatch again with itself.
 */
package com.fenlania.relax.shared.notification;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public final NotificationDispatcher owner;
    public Object result;
    public int state;

    public LoadContinuation(NotificationDispatcher notificationDispatcher, Continuation continuation) {
        super(continuation);
        this.owner = notificationDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state before re-entering dispatch, which passes null arguments and
        // relies on this continuation for its state.
        this.state |= Integer.MIN_VALUE;
        return this.owner.dispatch(null, null, this);
    }
}
