package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;

/**
 * The notification-permissions screen's jobs by kind, launched on its scope: 0 and 1 by
 * UiEventCoroutine's body 19 and 3 by PermissionStepAction 0. Nothing builds those callers, and
 * NotificationPermissionsActivity holds none of the state the jobs would run on, so no body is
 * known; a started job fails.
 */
public final class NotificationPermissionsContinuation implements Function2 {
    public final NotificationPermissionsActivity activity;
    public final int kind;

    public NotificationPermissionsContinuation(NotificationPermissionsActivity activity, Continuation completion, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        throw new UnsupportedOperationException("notification permissions job " + this.kind);
    }
}
