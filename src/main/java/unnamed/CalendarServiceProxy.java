/*
 * Client-side Binder proxy for two remote calls. Each call writes a binder, a string, an int and a
 * second binder in that order, sends them with its own transaction code, and turns the binder in
 * the reply into a Wrapper through WrapperStub.asInterface.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CalendarServiceProxy extends BinderProxyBase {
    public final Wrapper attachSession(WrapperStub firstWrapper, String name, int flags, WrapperStub secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, firstWrapper);
        data.writeString(name);
        data.writeInt(flags);
        ParcelHelper.writeBinder(data, secondWrapper);
        // Transaction code 2 is what sets this call apart from detachSession, which sends the same
        // payload with code 3.
        Parcel reply = transact(data, 2);
        Wrapper wrapper = WrapperStub.asInterface(reply.readStrongBinder());
        // The reply is recycled only after its binder has been read, because a recycled Parcel can
        // no longer be read.
        reply.recycle();
        return wrapper;
    }

    public final Wrapper detachSession(WrapperStub firstWrapper, String name, int flags, WrapperStub secondWrapper) throws RemoteException {
        Parcel data = obtainData();
        ParcelHelper.writeBinder(data, firstWrapper);
        data.writeString(name);
        data.writeInt(flags);
        ParcelHelper.writeBinder(data, secondWrapper);
        Parcel reply = transact(data, 3);
        Wrapper wrapper = WrapperStub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }

    public CalendarServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
