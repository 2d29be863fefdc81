/*
 * Bundles the arguments of one notification post and writes them into a binder transaction to a
 * NotificationService; toString shows every field except the notification.
 */
package unnamed;

import android.app.Notification;
import android.os.Parcel;
import android.os.RemoteException;

public final class NotifyTask {
    public final String packageName;
    public final int id;
    public final String tag;
    public final Notification notification;

    public NotifyTask(String packageName, int id, String tag, Notification notification) {
        this.packageName = packageName;
        this.id = id;
        this.tag = tag;
        this.notification = notification;
    }

    public final void sendToService(NotificationService service) throws RemoteException {
        String packageName = this.packageName;
        int id = this.id;
        String tag = this.tag;
        Notification parcel = this.notification;
        // The service has to be a BinderWrapper, since any other implementation fails this cast.
        BinderWrapper binderWrapper = (BinderWrapper) service;
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(NotificationService.DESCRIPTOR);
            obtain.writeString(packageName);
            obtain.writeInt(id);
            obtain.writeString(tag);
            // The 1 marks the notification as present, ahead of its parcelled body.
            obtain.writeInt(1);
            parcel.writeToParcel(obtain, 0);
            // Transaction code 1 with flag 1 (FLAG_ONEWAY) sends without waiting for an answer,
            // which is why no reply parcel is passed.
            binderWrapper.remote.transact(1, obtain, null, 1);
        } finally {
            // The parcel goes back to the pool even if writing or transact throws.
            obtain.recycle();
        }
    }

    @Override
    public final String toString() {
        return HashCombiner.joinTo(new StringBuilder("NotifyTask[packageName:").append(this.packageName)
                .append(", id:").append(this.id).append(", tag:"), this.tag, "]");
    }
}
