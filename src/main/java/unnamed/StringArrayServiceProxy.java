/*
 * Client side of a binder interface that sends a string array to the remote object in a single
 * one-way call.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StringArrayServiceProxy implements StringArrayService {
    public IBinder mRemote;

    @Override
    public final IBinder asBinder() {
        return this.mRemote;
    }

    @Override
    public final void writeStrings(String[] strArr) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            obtain.writeInterfaceToken(StringArrayService.DESCRIPTOR);
            obtain.writeStringArray(strArr);
            // Code 1 with no reply parcel and flag 1 (FLAG_ONEWAY) returns without waiting. The
            // finally block recycles the parcel even when transact throws.
            this.mRemote.transact(1, obtain, null, 1);
        } finally {
            obtain.recycle();
        }
    }
}
