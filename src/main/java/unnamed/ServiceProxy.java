/*
 * Binder proxy implementing RemoteServiceInterface, passing its binder, string and int unchanged
 * to BinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BinderProxy implements RemoteServiceInterface {
    public ServiceProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
