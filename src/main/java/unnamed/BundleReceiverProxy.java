/*
 * Sends a Bundle result to a remote receiver over a binder: the bundle is written into a parcel
 * tagged with the receiver's interface descriptor and sent as transaction code 1.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

public final class BundleReceiverProxy extends BaseBinderProxy implements BundleCallback {

    public BundleReceiverProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.measurement.api.internal.IBundleReceiver", 2);
    }

    @Override
    public final void onResult(Bundle bundle) {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, bundle);
        transact(parcel, 1);
    }
}
