/*
 * Answers diagnostic-state queries for one session, either for a single semantic identity or for
 * the whole session. Each query runs as an action inside NotificationLock.INSTANCE.withLock.
 * NotificationLock's lock field is also the ReentrantLock that NotificationEffectDispatcher.apply
 * holds.
 */
package com.fenlania.relax.shared.notification;

import android.content.Context;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import unnamed.NotificationDiagnosticState;
import unnamed.NotificationLock;
import unnamed.DispatchedAction;
import unnamed.NotificationDiagnosticCheck;

public final class NotificationQueryService {
    public final Context context;

    public NotificationQueryService(Context context) {
        this.context = context;
    }

    public final NotificationDiagnosticState queryBySemantic(SessionIdentity identity, String semanticIdentity) {
        // The cast trusts withLock to return the action's result unchanged.
        return (NotificationDiagnosticState) NotificationLock.INSTANCE.withLock(new DispatchedAction(this, identity, semanticIdentity));
    }

    public final NotificationDiagnosticState queryBySession(SessionIdentity identity) {
        return (NotificationDiagnosticState) NotificationLock.INSTANCE.withLock(new NotificationDiagnosticCheck(this, identity, 0));
    }
}
