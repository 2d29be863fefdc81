/*
 * Zero-argument callback for NotificationPermissionsActivity whose behaviour index picks. It can
 * launch a coroutine, report whether view model state is present, ask the controller to schedule a
 * retry, or fetch the application's entry point. Indices 0 and 2 return UnitValue.INSTANCE, 1
 * returns a Boolean, and any other index returns the entry point.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import com.fenlania.relax.feature.notification_permissions.NotificationPermissionsActivity;
import com.fenlania.relax.shared.notification.NotificationAccessController;

public final class PermissionStepAction implements Function0 {
    public final NotificationPermissionsActivity activity;
    public final int index;

    public PermissionStepAction(NotificationPermissionsActivity activity, int i) {
        this.index = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int i = this.index;
        UnitValue unit = UnitValue.INSTANCE;
        NotificationPermissionsActivity notificationPermissionsActivity = this.activity;
        boolean hasValue = true;
        switch(i) {
            // Starts NotificationPermissionsContinuation in the scope from getLifecycleScope and
            // returns at once, without waiting for it.
            case 0: {
                int requestCode = NotificationPermissionsActivity.REQUEST_CODE;
                BuildersKt.launch(CommonUtils5.getLifecycleScope(notificationPermissionsActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NotificationPermissionsContinuation(notificationPermissionsActivity, null, 3));
            }
            break;
            // The result is true when the view model's current state is non-null, returned boxed.
            case 1: {
                int requestCode = NotificationPermissionsActivity.REQUEST_CODE;
                if (notificationPermissionsActivity.getViewModel().state.current() != null) {
                    hasValue = true;
                    return hasValue;
                }
                hasValue = false;
                return hasValue;
            }
            case 2: {
                // An unset controller goes to throwNotInitialized; the throw null after it makes
                // sure this branch never reaches scheduleRetry.
                NotificationAccessController controller = notificationPermissionsActivity.controller;
                if (controller == null) {
                    WidgetRenderUtils.throwNotInitialized("controller");
                    throw null;
                }
                controller.scheduleRetry(true);
            }
            break;
            // The application context must implement ForegroundEntryPoint. If it does not,
            // throwIllegalState always throws with the context added to the message, so null is
            // never returned.
            default: {
                int requestCode = NotificationPermissionsActivity.REQUEST_CODE;
                Context applicationContext = notificationPermissionsActivity.getApplicationContext();
                EmptyEntryPoint empty = null;
                if (applicationContext instanceof ForegroundEntryPoint) {
                    empty = ((ForegroundEntryPoint) applicationContext).getEntryPoint();
                } else {
                    ErrorThrower.throwIllegalState(ErrorReporter.prefixed(applicationContext, "Application must implement ForegroundEntryPoint: "));
                }
                return empty;
            }
        }
        return unit;
    }
}
