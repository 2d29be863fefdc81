/*
 * Binder proxy that passes its binder, descriptor and code to the superclass. Its one operation,
 * e, calls J with the result of c().
 */
package unnamed;

import android.os.IBinder;
import android.os.RemoteException;

/* Proxy around a remote IBinder. */
public final class RemoteCallProxy extends w77 implements oh7 {

    public RemoteCallProxy(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }

    @Override
    public final void e() throws RemoteException {
        // RemoteException thrown by this call is declared and left to propagate to the caller.
        this.J(this.c());
    }
}
