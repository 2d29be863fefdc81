/*
 * Runnable that carries out one of two measurement requests, chosen by kind, and answers through a
 * BundleCallback. Kind 0 goes through the ServiceClient taken from the service: it checks the
 * thread and readiness, builds a zzr from buildAppInfo(false), and posts an ExecutorTask that
 * carries the callback. Any other kind reads enabledOverride from the measurement context and
 * sends it as a boolean through the MeasurementStore.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzr;

public final class AppMeasurementTask implements Runnable {
    public final int kind;
    public final BundleCallback callback;
    public final AppMeasurementDynamiteService service;

    public AppMeasurementTask(AppMeasurementDynamiteService appMeasurementDynamiteService, BundleCallback bundleCallback, int kind) {
        this.kind = kind;
        this.callback = bundleCallback;
        this.service = appMeasurementDynamiteService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0: {
                ServiceClient client = this.service.a.serviceClient();
                BundleCallback bundleCallback = this.callback;
                // Both checks run before buildAppInfo. The callback travels inside the posted
                // task, so run() itself returns without answering.
                client.ensureThread();
                client.ensureReady();
                zzr appInfo = client.buildAppInfo(false);
                client.post(new ExecutorTask(15, client, appInfo, bundleCallback, false));
                return;
            }
            default: {
                AppMeasurementDynamiteService appMeasurementDynamiteService = this.service;
                MeasurementStore store = appMeasurementDynamiteService.a.store;
                // The store is checked before sendBoolean uses it.
                MeasurementContext.requireInitialized(store);
                MeasurementContext context = appMeasurementDynamiteService.a;
                // A null override is sent as false, so the callback gets false whenever no
                // override has been set.
                boolean enabled = context.enabledOverride != null && context.enabledOverride.booleanValue();
                store.sendBoolean(this.callback, enabled);
                return;
            }
        }
    }
}
