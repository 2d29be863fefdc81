/*
 * Callback that receives the Play services ConnectionResult of a failed connection.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionFailedListener2 {
   void onConnectionFailed(ConnectionResult result);
}
