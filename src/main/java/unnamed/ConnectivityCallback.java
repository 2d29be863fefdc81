package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import kotlin.jvm.functions.Function0;

/**
 * The default-network callback that ConnectivityHolder.listen registers: the listener runs when a
 * network becomes available.
 */
public final class ConnectivityCallback extends ConnectivityManager.NetworkCallback {
    public final ConnectivityHolder holder;
    public final Function0 listener;

    public ConnectivityCallback(ConnectivityHolder holder, Function0 listener) {
        this.holder = holder;
        this.listener = listener;
    }

    @Override
    public final void onAvailable(Network network) {
        this.listener.invoke();
    }
}
