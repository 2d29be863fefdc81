/*
 * Abstract Binder base for RemoteInterface, interface version set to zero.
 */
package unnamed;

import android.os.Binder;

public abstract class BinderStub extends Binder implements RemoteInterface {
    public static final int INTERFACE_VERSION;

    static {
        INTERFACE_VERSION = 0;
    }
}
