/*
 * API client that sends TelemetryData through its base client. The API descriptor, named
 * "ClientTelemetry.API", is built once in the static initializer and shared by all instances.
 * sendTelemetry builds a request that lists the telemetry feature, wraps the data in a
 * MultiRoleAdapter as the call body, and submits it through doApiCall.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.TelemetryData;

public final class TelemetryClient extends ApiClient {
    public static final CurrencyFormatter API;

    static {
        AppHelpers helpers = new AppHelpers(16);
        ClientBuilder factory = new ClientBuilder(2);
        API = new CurrencyFormatter("ClientTelemetry.API", factory, helpers);
    }

    public final com.google.android.gms.tasks.Task sendTelemetry(TelemetryData telemetryData) {
        TaskResult builder = TaskResult.success();
        builder.error = new Feature[] {WidgetCalendarUtils.telemetryFeature};
        builder.success = false;
        builder.value = new MultiRoleAdapter(18, telemetryData);
        // withFeatures finishes the request builder, and the result is the task returned by the
        // base client's call.
        return doApiCall(2, builder.withFeatures());
    }

    public TelemetryClient(Context context, CurrencyFormatter currencyFormatter, ValueObjectBase valueObjectBase, MainThreadHolder mainThreadHolder) {
        super(context, currencyFormatter, valueObjectBase, mainThreadHolder);
    }
}
