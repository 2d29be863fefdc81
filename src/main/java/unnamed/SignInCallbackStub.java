/*
 * Binder stub for the sign-in callback interface with two dispatch modes picked by constructor:
 * the no-argument form decodes sign-in callback transactions itself, while the descriptor form
 * attaches itself as the local interface and passes each transaction to handleTransaction. Both
 * modes send codes above 16777215, IBinder.LAST_CALL_TRANSACTION, to Binder.onTransact first and
 * check the interface token for the others. In the decoding mode only the sign-in response, code
 * 8, leads to work, posted to the callbacks' handler.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zak;

public abstract class SignInCallbackStub extends Binder implements IInterface {
    // 0: handles sign-in callback transactions; 1: delegates to handleTransaction.
    public final int variant;

    /**
     * attachInterface makes queryLocalInterface with this descriptor return this object for
     * in-process callers.
     */
    public SignInCallbackStub(String descriptor) {
        super();
        variant = 1;
        attachInterface(this, descriptor);
    }

    /**
     * Default for the descriptor mode: reports every code as unhandled; subclasses override it to
     * decode their transactions.
     */
    public boolean handleTransaction(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (variant) {
            case 0: {
                // enforceInterface throws SecurityException when the caller's interface token
                // differs from this binder's descriptor. When Binder.onTransact declines a high
                // code, dispatch continues below.
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // This mode requires the instance to also be SignInCallbacks; otherwise the cast
                // throws ClassCastException.
                SignInCallbacks callbacks = (SignInCallbacks) this;
                // Only the sign-in response is dispatched; the other callbacks are read and ignored.
                switch (code) {
                    case 3: {
                        ConnectionResult connectionResult = (ConnectionResult) ParcelReader.readTyped(data, ConnectionResult.CREATOR);
                        zaa authResult = (zaa) ParcelReader.readTyped(data, zaa.CREATOR);
                        ParcelReader.finishRead(data);
                        break;
                    }
                    case 4: {
                        Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        break;
                    }
                    case 6: {
                        Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        ParcelReader.finishRead(data);
                        break;
                    }
                    case 7: {
                        Status status = (Status) ParcelReader.readTyped(data, Status.CREATOR);
                        GoogleSignInAccount account = (GoogleSignInAccount) ParcelReader.readTyped(data, GoogleSignInAccount.CREATOR);
                        ParcelReader.finishRead(data);
                        break;
                    }
                    case 8: {
                        zak response = (zak) ParcelReader.readTyped(data, zak.CREATOR);
                        ParcelReader.finishRead(data);
                        // The decoded response is handed to the callbacks' handler, so it is
                        // processed on that handler's thread instead of the binder thread.
                        CallbackRunnable task = new CallbackRunnable(callbacks, response, 22, false);
                        callbacks.handler.post(task);
                        break;
                    }
                    case 9: {
                        zag consentResult = (zag) ParcelReader.readTyped(data, zag.CREATOR);
                        ParcelReader.finishRead(data);
                        break;
                    }
                    default:
                        // Unrecognised codes return false without writing a reply.
                        return false;
                }
                // Every recognised code, including the ignored ones, acknowledges with an empty
                // exception header.
                reply.writeNoException();
                return handled;
            }
            default:
                if (code > 16777215) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return handled;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // In the descriptor mode, the result is whatever handleTransaction reports.
                handled = handleTransaction(code, data, reply);
                return handled;
        }
    }

    /**
     * Selects the decoding mode of onTransact.
     */
    public SignInCallbackStub() {
        super();
        variant = 0;
    }
}
