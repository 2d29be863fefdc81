/*
 * Binder proxy that forwards binder, descriptor and int to BaseBinderProxy and adds nothing of its
 * own.
 */
package unnamed;

import android.os.IBinder;

public final class RemoteServiceProxy extends BaseBinderProxy implements RemoteServiceInterface {
    public RemoteServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
