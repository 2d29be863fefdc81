package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationManagerCompat;

/**
 * The side channel NotificationHelper queues its side-channel notifications to (message 0 with a
 * NotifyTask). The served NotificationManagerCompat keeps the side-channel services, their
 * bindings and retries to itself, so each task is handed on to it: it finds the enabled listener
 * services that offer the side channel and sends them the notification.
 */
public final class SideChannelManager implements Handler.Callback {
    public final Context context;
    public final Handler handler;

    public SideChannelManager(Context context) {
        this.context = context;
        this.handler = new Handler(Looper.getMainLooper(), this);
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.what != 0) {
            return false;
        }
        NotifyTask task = (NotifyTask) message.obj;
        NotificationManagerCompat.from(this.context).notify(task.tag, task.id, task.notification);
        return true;
    }
}
