/*
 * Abstract Binder base that also implements IInterface and xi7, with a static default code of 0.
 */
package unnamed;

import android.os.Binder;
import android.os.IInterface;

public abstract class ServiceBinderStub extends Binder implements xi7, IInterface {
    public static final int defaultCode;

    static {
        defaultCode = 0;
    }
}
