/*
 * Receives binder callbacks from the Google Play services Phenotype API and passes their results
 * on. Each constructor fixes kind and the interface descriptor. Kind 0 handles a storage-info
 * reply for a TaskCompletionSource, kind 1 handles replies to the general Phenotype calls for a
 * TaskCompletionSource, and kind 2 passes flag updates to a FlagUpdateListenerHolder.
 * handleTransaction switches first on kind and then on the transaction code, reads the parcel
 * fields in the order the sender wrote them, and returns true only for codes it recognises.
 */
package unnamed;

import com.google.android.gms.tasks.TaskCompletionSource;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import unnamed.PhenotypeCallbackStubTypes.Configurations;
import unnamed.PhenotypeCallbackStubTypes.DogfoodsToken;
import unnamed.PhenotypeCallbackStubTypes.ExperimentTokens;
import unnamed.PhenotypeCallbackStubTypes.Flag;
import unnamed.PhenotypeCallbackStubTypes.FlagOverrides;
import unnamed.PhenotypeCallbackStubTypes.CacheSyncTask;
import unnamed.PhenotypeCallbackStubTypes.FlagUpdateListenerHolder;
import unnamed.PhenotypeCallbackStubTypes.ProtoParsedMessage;
import unnamed.PhenotypeCallbackStubTypes.ProtoRegistry;
import unnamed.PhenotypeCallbackStubTypes.TimerStateController;

public final class PhenotypeCallbackStub extends RemoteServiceStub {
    /**
     * Picks the branch of handleTransaction and decides how target is cast: kinds 0 and 1 treat it
     * as a TaskCompletionSource, and kind 2 treats it as a FlagUpdateListenerHolder.
     */
    public final int kind;
    public final Object target;

    /**
     * Builds the kind 1 stub for IPhenotypeCallbacks, and whichever recognised reply code arrives
     * completes the task given here.
     */
    public PhenotypeCallbackStub(TaskCompletionSource callback) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        this.kind = 1;
        this.target = callback;
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply) {
        switch(this.kind) {
            case 0: {
                // Code 2 is the only reply handled for kind 0, and it carries a Status followed by
                // a byte array.
                if(code == 2) {
                    Status status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                    byte[] bytes = data.createByteArray();
                    ParcelHelper.enforceNoDataAvail(data);
                    TaskCompletionSource callback = (TaskCompletionSource) this.target;
                    // Status codes of zero or below count as success, and only then are the bytes
                    // parsed; a positive code completes the task with no result.
                    if(status.getStatusCode() <= 0) {
                        ProtoParsedMessage message;
                        try {
                            // If parsing fails, the task is failed with the exception and the
                            // transaction is still reported as handled, so completeWithStatus is
                            // never reached.
                            message = ProtoParsedMessage.parseFrom(bytes, ProtoRegistry.EMPTY);
                        }
                        catch(NetworkIoException e) {
                            callback.setException(e);
                            return true;
                        }

                        PaymentUtils.completeWithStatus(status, message, callback);
                    }
                    else {
                        PaymentUtils.completeWithStatus(status, null, callback);
                    }

                    return true;
                }

                return false;
            }
            case 1: {
                TaskCompletionSource callback = (TaskCompletionSource) this.target;
                Status status;
                // Codes 1 to 16 each start with a Status. Codes 4, 6, 7, 9, 10 and 13 follow it
                // with a parcelable result, code 16 with a long that becomes the result, and the
                // rest complete with a null result.
                switch(code) {
                    case 1: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 2: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 3: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 4: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        Configurations info = (Configurations) ParcelHelper.createParcelable(data, Configurations.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 5: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 6: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ExperimentTokens info = (ExperimentTokens) ParcelHelper.createParcelable(data, ExperimentTokens.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 7: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        DogfoodsToken info = (DogfoodsToken) ParcelHelper.createParcelable(data, DogfoodsToken.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 8: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 9: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        Flag info = (Flag) ParcelHelper.createParcelable(data, Flag.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 10: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        Configurations info = (Configurations) ParcelHelper.createParcelable(data, Configurations.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 11: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        // The long in code 11 must still be read so the parcel moves past it, but
                        // its value is discarded.
                        data.readLong();
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 12: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 13: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        FlagOverrides info = (FlagOverrides) ParcelHelper.createParcelable(data, FlagOverrides.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, info, callback);
                        return true;
                    }
                    case 14: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 15: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        ParcelHelper.enforceNoDataAvail(data);
                        PaymentUtils.completeWithStatus(status, null, callback);
                        return true;
                    }
                    case 16: {
                        status = (Status) ParcelHelper.createParcelable(data, Status.CREATOR);
                        long value = data.readLong();
                        ParcelHelper.enforceNoDataAvail(data);
                        // The long is boxed so it can be passed as the task's result object.
                        PaymentUtils.completeWithStatus(status, Long.valueOf(value), callback);
                        return true;
                    }
                    // Unknown codes return false, which leaves the transaction unhandled by this
                    // stub.
                    default: {
                        return false;
                    }
                }
            }
            // Reached for kind 2, where code 2 carries only a byte array.
            default: {
                if(code == 2) {
                    byte[] bytes = data.createByteArray();
                    ParcelHelper.enforceNoDataAvail(data);
                    // The bytes are wrapped together with this stub into a task and handed to the
                    // holder's executor instead of being processed directly here.
                    TimerStateController update = new TimerStateController(this, 19, bytes);
                    FlagUpdateListenerHolder holder = (FlagUpdateListenerHolder) this.target;
                    CacheSyncTask task = new CacheSyncTask(holder, 21, update);
                    ((BackgroundExecutor)holder.executor).execute(task);
                    return true;
                }

                return false;
            }
        }
    }

    public PhenotypeCallbackStub(PhenotypeContext context, FlagUpdateListenerHolder holder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.kind = 2;
        this.target = holder;
    }

    /**
     * Builds the kind 0 stub for IGetStorageInfoCallbacks, which completes the given task from a
     * code 2 reply.
     */
    public PhenotypeCallbackStub(PhenotypeContext context, TaskCompletionSource callback) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.kind = 0;
        this.target = callback;
    }
}
