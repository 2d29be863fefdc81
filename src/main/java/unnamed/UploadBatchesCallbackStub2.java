/*
 * Binder stub for an upload-batches callback interface: handleTransaction unpacks transaction code
 * 2 from the parcel and hands the batches to onEvent. onEvent logs their count, stores them in the
 * shared AtomicReference and notifies waiters. The reference also serves as the monitor, so a
 * thread waiting for the result must wait on that same object.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.measurement.internal.zzoq;

import java.util.concurrent.atomic.AtomicReference;

public final class UploadBatchesCallbackStub2 extends RemoteServiceStub implements EventCallback3 {
    public final AtomicReference result;
    public final UploadServiceHolder owner;

    public UploadBatchesCallbackStub2(UploadServiceHolder owner, AtomicReference result) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.result = result;
        this.owner = owner;
    }

    // Transaction 2 delivers the upload batches.
    @Override
    public final boolean handleTransaction(int transactionId, Parcel data, Parcel writeRequest) {
        // Any other code returns false to report that the transaction was not handled here.
        if (transactionId != 2) {
            return false;
        }
        zzoq batches = (zzoq) ParcelHelper.readTypedObject(data, zzoq.CREATOR);
        ParcelHelper.enforceNoDataAvail(data);
        // The batches are read fully before delivery, so onEvent never sees a partly read parcel.
        onEvent(batches);
        return true;
    }

    // Stores the batches and wakes any thread waiting on the reference.
    @Override
    public final void onEvent(zzoq batches) {
        AtomicReference reference = this.result;
        synchronized (reference) {
            InstallReferrerSession session = ((AppHolder) this.owner.app).session;
            AppHolder.ensureInitialized(session);
            session.verboseLog.log("[sgtm] Got upload batches from service. count", batches.a.size());
            // set runs before notifyAll while the lock is held, so a woken waiter always finds the
            // batches already stored.
            reference.set(batches);
            reference.notifyAll();
        }
    }
}
