/*
 * Posts notifications either directly through the system NotificationManager or, when the
 * notification's extras set android.support.useSideChannel, by queueing a NotifyTask to a
 * process-wide SideChannelManager. That manager is created on first use. It is created and
 * messaged under queueLock, so concurrent callers share one instance.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.BaseBundle;

import java.util.HashSet;

public final class NotificationHelper {

    public static SideChannelManager sideChannelManager = null;
    public static String packageNameCache = null;
    public static HashSet<String> enabledPackages = new HashSet<>();
    public static final Object listenerLock = new Object();
    public static final Object queueLock = new Object();
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(final Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService("notification");
    }

    public final void notifyWithSideChannel(String tag, int id, Notification notification) {
        BaseBundle baseBundle = notification.extras;
        if (baseBundle != null && baseBundle.getBoolean("android.support.useSideChannel")) {
            NotifyTask task = new NotifyTask(this.context.getPackageName(), id, tag, notification);
            synchronized (queueLock) {
                if (sideChannelManager == null) {
                    sideChannelManager = new SideChannelManager(this.context.getApplicationContext());
                }

                sideChannelManager.handler.obtainMessage(0, task).sendToTarget();
            }
            // Removes any system-posted notification with this tag and id, because this path does
            // not post one itself.
            this.notificationManager.cancel(tag, id);
        } else {
            this.notificationManager.notify(tag, id, notification);
        }
    }
}
