/*
 * Task that forwards one call to the client's MeasurementService and hands it the callback that
 * receives the reply. run picks the call by action: getGmpAppId for 0, getCachedAppInstanceId for
 * 1, generateEventId for 2, getCurrentScreenName for 3, and getCurrentScreenClass for any other
 * value. sendNull instead answers the callback with null.
 */
package unnamed;

import java.util.Objects;

public final class ProxyCallTask extends LifecycleEvent {

    public final int action;

    public final BundleReceiver callback;

    public final MeasurementClient client;

    /**
     * All three branches do the same work. Each rejects a null client with NullPointerException
     * before storing it.
     */
    public ProxyCallTask(MeasurementClient measurementClient, BundleReceiver bundleReceiver, int i) {
        super(measurementClient, true);
        this.action = i;
        switch (i) {
            case 1:
                this.callback = bundleReceiver;
                Objects.requireNonNull(measurementClient);
                this.client = measurementClient;
                return;
            case 2:
                this.callback = bundleReceiver;
                Objects.requireNonNull(measurementClient);
                this.client = measurementClient;
                return;
            default:
                this.callback = bundleReceiver;
                Objects.requireNonNull(measurementClient);
                this.client = measurementClient;
                return;
        }
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // The service is read when the task runs, not at construction. A null service
                // throws NullPointerException at that point.
                MeasurementService service = this.client.service;
                Objects.requireNonNull(service);
                service.getGmpAppId(this.callback);
                return;
            case 1:
                MeasurementService service2 = this.client.service;
                Objects.requireNonNull(service2);
                service2.getCachedAppInstanceId(this.callback);
                return;
            case 2:
                MeasurementService service3 = this.client.service;
                Objects.requireNonNull(service3);
                service3.generateEventId(this.callback);
                return;
            case 3:
                MeasurementService service4 = this.client.service;
                Objects.requireNonNull(service4);
                service4.getCurrentScreenName(this.callback);
                return;
            default:
                MeasurementService service5 = this.client.service;
                Objects.requireNonNull(service5);
                service5.getCurrentScreenClass(this.callback);
                return;
        }
    }

    @Override
    public final void sendNull() {
        // Every action answers with null in the same way; the action value only matters in run.
        switch (this.action) {
            case 0:
                this.callback.onResult(null);
                return;
            case 1:
                this.callback.onResult(null);
                return;
            case 2:
                this.callback.onResult(null);
                return;
            case 3:
                this.callback.onResult(null);
                return;
            default:
                this.callback.onResult(null);
                return;
        }
    }

    /**
     * Stores the same three values as the other constructor but does not check the client for
     * null.
     */
    public ProxyCallTask(MeasurementClient measurementClient, BundleReceiver bundleReceiver, int i, boolean z) {
        super(measurementClient, true);
        this.action = i;
        this.callback = bundleReceiver;
        this.client = measurementClient;
    }
}
