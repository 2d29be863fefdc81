/*
 * Callable that feeds one Bundle, together with app info, to the owner's measurement engine and
 * returns what the engine produces. The engine's readiness is checked on each call, before
 * processing.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class EventUploadTask implements Callable {
    public final int mode;
    public final MeasurementServiceHost owner;
    public final zzr appInfo;
    public final Bundle params;

    public EventUploadTask(MeasurementServiceHost owner, zzr appInfo, Bundle params, int mode) {
        this.mode = mode;
        this.appInfo = appInfo;
        this.params = params;
        this.owner = owner;
    }

    public final Object call() {
        int mode = this.mode;
        Bundle params = this.params;
        zzr appInfo = this.appInfo;
        MeasurementServiceHost owner = this.owner;
        // Mode 0 and every other mode take the same steps, so the value of mode does not change
        // the result.
        switch (mode) {
            case 0:
                // ensureReady runs on every call and always before processBundle.
                owner.engine.ensureReady();
                return owner.engine.processBundle(params, appInfo);
            default:
                owner.engine.ensureReady();
                return owner.engine.processBundle(params, appInfo);
        }
    }
}
