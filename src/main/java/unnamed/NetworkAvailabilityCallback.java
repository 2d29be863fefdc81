/*
 * Waits for a network to become available. When that network uses the cellular transport, it hands
 * a send task to NetworkExecutor with the stored request values and a CacheSyncTask callback. On
 * any other transport it only logs a tracking event, and any error while checking or dispatching
 * is caught and logged.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

import java.util.HashMap;

public final class NetworkAvailabilityCallback extends ConnectivityManager.NetworkCallback {
    public final BridgeContext owner;

    public final ConnectivityManager connectivityManager;

    public final String n;

    public final String tag_start;

    public final HashMap tag_end;

    public final String error_msg;

    public NetworkAvailabilityCallback(BridgeContext bridgeContext, ConnectivityManager connectivityManager, String str, String str2, HashMap hashMap, String str3) {
        this.owner = bridgeContext;
        this.connectivityManager = connectivityManager;
        this.n = str;
        this.tag_start = str2;
        this.tag_end = hashMap;
        this.error_msg = str3;
    }

    @Override
    public void onAvailable(Network network) {
        ViewDragCallback.trackEvent("", "AlipayChinaMobileBridge checkNetworkAndRequest onAvailable");
        try {
            // Transport 0 is NetworkCapabilities.TRANSPORT_CELLULAR. getNetworkCapabilities can
            // return null for a network that has already gone away, and the resulting
            // NullPointerException is caught below.
            if (connectivityManager.getNetworkCapabilities(network).hasTransport(0)) {
                // 移动网络
                BridgeContext bridgeContext = this.owner;
                String n1 = this.n;
                String tag_start1 = this.tag_start;
                HashMap tag_end1 = this.tag_end;
                String error_msg1 = this.error_msg;
                CacheSyncTask data_cache_callback = new CacheSyncTask(this, this, 15, false);
                ViewDragCallback.trackEvent("", "AlipayChinaMobileBridge sendNetworkAsync");
                // The Network object from this callback is passed to the send task together with
                // the four stored values and the callback.
                NetworkExecutor.execute(new NetworkSendTask(bridgeContext, network, n1, tag_start1, tag_end1, error_msg1, data_cache_callback));
            } else {
                ViewDragCallback.trackEvent("", "AlipayChinaMobileBridge sendNetworkByWifiBridge net error ");
            }
        } catch (Throwable th) {
            ViewDragCallback.logStackTrace(th);
        }
    }
}
