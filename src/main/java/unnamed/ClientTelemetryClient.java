/*
 * Supplies the settings a Play services client needs to bind to the client telemetry service: its
 * descriptor, start action, required features and minimum APK version. createServiceInterface
 * turns the connected binder into a TelemetryServiceProxy, and buildExtras sends the optional api
 * name from ClientOptions as a connection extra.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class ClientTelemetryClient extends ClientBase {
    public final ClientOptions options;

    public ClientTelemetryClient(Context context, Looper looper, ComponentContainerHelper clientSettings, ClientOptions options, ConnectionListener connectionCallbacks, ConnectionListener onConnectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks, onConnectionFailedListener);
        this.options = options;
    }

    @Override
    public final int getMinApkVersion() {
        return 203400000;
    }

    @Override
    public final IInterface createServiceInterface(IBinder service) {
        // A null binder yields no interface.
        if (service == null) {
            return null;
        }
        // A binder in the same process returns its local interface; one that is already a
        // TelemetryServiceProxy is reused, and anything else leads to the binder being wrapped in
        // a new proxy.
        IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
        if (queryLocalInterface instanceof TelemetryServiceProxy) {
            return (TelemetryServiceProxy) queryLocalInterface;
        }
        return new TelemetryServiceProxy(service, "com.google.android.gms.common.internal.service.IClientTelemetryService", 0);
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return WidgetCalendarUtils.telemetryFeatures;
    }

    @Override
    public final Bundle buildExtras() {
        ClientOptions options = this.options;
        Bundle bundle = new Bundle();
        String api = options.api;
        // api is only added when non-null, so the bundle may be empty.
        if (api != null) {
            bundle.putString("api", api);
        }
        return bundle;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }
}
