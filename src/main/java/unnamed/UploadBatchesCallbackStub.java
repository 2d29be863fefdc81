/*
 * Binder stub that receives upload-batches callbacks and runs the held UploadTask when transaction
 * code 2 arrives. Other codes return false. The host argument is not kept.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallbackStub extends RemoteServiceStub implements UploadBatchesCallback {
    public final UploadTask callback;

    public UploadBatchesCallbackStub(MeasurementHost host, UploadTask uploadTask) {
        super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
        this.callback = uploadTask;
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        // The incoming parcel is not read; code 2 alone triggers the callback and reports the
        // transaction as handled.
        if (i != 2) {
            return false;
        }
        onBatchesUploaded();
        return true;
    }

    @Override
    public final void onBatchesUploaded() {
        this.callback.run();
    }
}
