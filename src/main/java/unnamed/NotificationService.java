package unnamed;

import android.os.IInterface;

/**
 * The notification side-channel service a NotifyTask is sent to (BinderWrapper is its proxy): the
 * interface token of its binder calls.
 */
public interface NotificationService extends IInterface {
    String DESCRIPTOR = "android.support.v4.app.INotificationSideChannel";
}
