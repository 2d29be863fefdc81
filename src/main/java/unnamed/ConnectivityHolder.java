/*
 * Holds the system ConnectivityManager for a Context, plus a mutable callback slot that other code
 * assigns.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;

public final class ConnectivityHolder {
    public ConnectivityCallback callback;
    public final ConnectivityManager connectivityManager;

    public ConnectivityHolder(Context context) {
        context.getClass();
        this.connectivityManager = context.getSystemService(ConnectivityManager.class);
    }
}
