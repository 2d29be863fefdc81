/*
 * A Binder proxy for ActiveStatusInterface. isActive sends transaction code 7 with the parcel from
 * obtainParcel and turns the single int in the reply into a boolean.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteActiveStatus extends BinderProxyBase implements ActiveStatusInterface {
    public RemoteActiveStatus(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }

    public final boolean isActive() throws RemoteException {
        Parcel parcelObtainParcel = obtainParcel();
        Parcel parcelTransact = transact(parcelObtainParcel, 7);
        boolean z = true;
        int i = Transactions.marker;
        // Any non-zero reply counts as active; only 0 gives false.
        if (parcelTransact.readInt() == 0) {
            z = false;
        }
        // The reply parcel is recycled after reading, so it must not be used afterwards.
        parcelTransact.recycle();
        return z;
    }
}
