/*
 * Deferred measurement call queued on a MeasurementHost; kind picks which operation execute runs
 * on the host's MeasurementService, using payload, name and origin. Kind 0 clears a conditional
 * user property with a Bundle, and kind 1 fetches properties into a callback. Any other kind sets
 * the current screen from a zzdd payload plus the inherited timestamp. onCancel answers a pending
 * fetch with null.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzdd;

import java.util.Objects;

public final class ConditionalUserPropertyTask extends LifecycleEvent {
    public final int kind;
    public final Object payload;
    public final String name;
    public final String origin;
    public final MeasurementHost owner;

    /**
     * Always builds kind 2, which execute routes to the default screen-setting branch.
     */
    public ConditionalUserPropertyTask(MeasurementHost measurementHost, zzdd activityInfo, String str, String str2) {
        super(measurementHost, true);
        this.kind = 2;
        this.payload = activityInfo;
        this.name = str;
        this.origin = str2;
        Objects.requireNonNull(measurementHost);
        this.owner = measurementHost;
    }

    @Override
    public final void execute() {
        switch (kind) {
            case 0:
                MeasurementService measurementService = this.owner.service;
                // Throws NullPointerException if the host's service is not set by the time the
                // task runs.
                Objects.requireNonNull(measurementService);
                measurementService.clearConditionalUserProperty(this.name, this.origin, (Bundle) this.payload);
                return;
            case 1:
                MeasurementService measurementService2 = this.owner.service;
                Objects.requireNonNull(measurementService2);
                measurementService2.getConditionalUserProperties(this.name, this.origin, (ConditionalUserPropertiesCallback) this.payload);
                return;
            default:
                MeasurementService measurementService3 = this.owner.service;
                Objects.requireNonNull(measurementService3);
                measurementService3.setCurrentScreenByScionActivityInfo((zzdd) this.payload, this.name, this.origin, this.timestamp);
                return;
        }
    }

    @Override
    public void onCancel() {
        switch (kind) {
            case 0:
                return;
            // On cancellation the callback gets a null result, so a caller waiting on it still
            // receives an answer.
            case 1:
                ((ConditionalUserPropertiesCallback) this.payload).onResult(null);
                return;
            default:
                return;
        }
    }

    /**
     * General constructor: the caller must pick a payload type that matches kind, because execute
     * and onCancel cast payload without checking.
     */
    public ConditionalUserPropertyTask(MeasurementHost measurementHost, String str, String str2, Object obj, int i) {
        super(measurementHost, true);
        this.kind = i;
        this.payload = obj;
        this.name = str;
        this.origin = str2;
        this.owner = measurementHost;
    }
}
