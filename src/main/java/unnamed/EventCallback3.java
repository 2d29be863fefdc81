/*
 * IInterface with one callback taking a zzoq; it may throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.zzoq;

public interface EventCallback3 extends IInterface {

    void onEvent(zzoq event) throws RemoteException;
}
