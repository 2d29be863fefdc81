/*
 * Base for a connection callback tied to one ServiceClient, a request code and extras. Subclasses
 * report readiness and handle a failed ConnectionResult. Construction starts connectedFlag at TRUE
 * and pending at false.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public abstract class ConnectionListenerBase {
    public final ServiceClient client;
    public final ServiceClient clientCopy;
    public Boolean connectedFlag;
    public boolean pending;
    public final int requestCode;
    public final Bundle extras;

    public ConnectionListenerBase(ServiceClient client, int requestCode, Bundle extras) {
        this.client = client;
        Boolean ready = Boolean.TRUE;
        // clientCopy holds the same reference as client.
        clientCopy = client;
        connectedFlag = ready;
        this.pending = false;
        this.requestCode = requestCode;
        this.extras = extras;
    }

    public abstract boolean isReady();

    public abstract void onFailure(ConnectionResult result);
}
