/*
 * Forwards a single activity lifecycle callback to the measurement service of the host that owns
 * the given UI object. The constructor passes that host and true to LifecycleEvent and stores the
 * callback code, the activity and the owner. Later, run reads the code to pick the service method.
 * It passes the activity through zzdd.t, together with the timestamp field inherited from
 * LifecycleEvent.
 */
package unnamed;

import java.util.Objects;
import android.app.Activity;

import com.google.android.gms.internal.measurement.zzdd;

public final class ActivityLifecycleForwarder extends LifecycleEvent {
    public final int callbackType;
    public final Activity activity;
    public final UiOwner owner;

    /**
     * Every branch of this switch assigns the same two fields, so callbackType alone decides what
     * run does later.
     */
    public ActivityLifecycleForwarder(UiOwner ui, Activity activity, int callbackType) {
        super((MeasurementHost) ui.host, true);
        this.callbackType = callbackType;
        switch (callbackType) {
            case 1:
                this.activity = activity;
                this.owner = ui;
                break;
            case 2:
                this.activity = activity;
                this.owner = ui;
                break;
            case 3:
                this.activity = activity;
                this.owner = ui;
                break;
            case 4:
                this.activity = activity;
                this.owner = ui;
                break;
            default:
                this.activity = activity;
                this.owner = ui;
                break;
        }
    }

    @Override
    public final void run() {
        // Codes map as 0 started, 1 resumed, 2 paused and 3 stopped; any other value, including a
        // negative one, is sent as destroyed.
        switch (callbackType) {
            case 0: {
                MeasurementService service = ((MeasurementHost) owner.host).service;
                // Throws NullPointerException when the host has no service yet, so nothing is
                // forwarded in that case.
                Objects.requireNonNull(service);
                service.onActivityStartedByScionActivityInfo(zzdd.t(this.activity), timestamp);
                return;
            }
            case 1: {
                MeasurementService service = ((MeasurementHost) owner.host).service;
                Objects.requireNonNull(service);
                service.onActivityResumedByScionActivityInfo(zzdd.t(this.activity), timestamp);
                return;
            }
            case 2: {
                MeasurementService service = ((MeasurementHost) owner.host).service;
                Objects.requireNonNull(service);
                service.onActivityPausedByScionActivityInfo(zzdd.t(this.activity), timestamp);
                return;
            }
            case 3: {
                MeasurementService service = ((MeasurementHost) owner.host).service;
                Objects.requireNonNull(service);
                service.onActivityStoppedByScionActivityInfo(zzdd.t(this.activity), timestamp);
                return;
            }
            default: {
                MeasurementService service = ((MeasurementHost) owner.host).service;
                Objects.requireNonNull(service);
                service.onActivityDestroyedByScionActivityInfo(zzdd.t(this.activity), timestamp);
                return;
            }
        }
    }
}
