/*
 * Binder proxy that passes its binder, descriptor and code to BaseBinderProxy.
 */
package unnamed;

import android.os.IBinder;

public final class BinderSessionHandle extends BaseBinderProxy {
    public BinderSessionHandle(IBinder binder, String descriptor, int code) {
        super(binder, descriptor, code);
    }
}
