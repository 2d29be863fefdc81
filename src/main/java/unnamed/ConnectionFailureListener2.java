/*
 * Handles a failed connection by posting a CacheSyncTask built from this listener and the result
 * to the host's handler. notifyConnectionFailure looks up callbacks by apiKey in the host's
 * clientsByKey and passes the result on only when an entry exists. host must be a ClientHost and
 * apiKey an ApiKey, or the casts throw.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureListener2 implements ConnectionFailedListener {
    public boolean flag;
    public Object primary;
    public Object apiKey;
    public Object secondary;
    public Object tertiary;
    public Object host;

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        ((ClientHost) this.host).handler.post(new CacheSyncTask(this, connectionResult, 20, false));
    }

    public void notifyConnectionFailure(ConnectionResult connectionResult) {
        ConnectionCallbacks connectionCallbacks = (ConnectionCallbacks) ((ClientHost) this.host).clientsByKey.get((ApiKey) this.apiKey);
        if (connectionCallbacks != null) {
            connectionCallbacks.notifyFailed(connectionResult);
        }
    }
}
