/*
 * Base for an in-process Binder service that registers itself as the local interface under the
 * given name and routes transactions to handleTransaction.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteServiceStub extends Binder implements IInterface {
    public RemoteServiceStub(String interfaceName) {
        attachInterface(this, interfaceName);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF lie outside the user call range and go to Binder's own handling
        // first, reaching handleTransaction only if it declines them. User codes must carry this
        // interface's descriptor, or enforceInterface throws.
        if (code > 0xFFFFFF) {
            boolean isSuper = super.onTransact(code, data, reply, flags);
            if (isSuper) {
                return true;
            }
        } else {
            String expectedDescriptor = getInterfaceDescriptor();
            data.enforceInterface(expectedDescriptor);
        }
        return handleTransaction(code, data, reply);
    }

    public abstract boolean handleTransaction(int code, Parcel data, Parcel reply);
}
