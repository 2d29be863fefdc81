/*
 * Builds an immutable measurement configuration from an application context, optional start and
 * end timestamps, and an optional settings object. When settings are given, the mutable fields are
 * copied from it, and the bundle on it supplies the data-collection default.
 */
package unnamed;

import java.util.Objects;
import android.content.Context;
import android.os.BaseBundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.measurement.zzdb;

public final class AppMeasurementConfig {
    public final Context appContext;
    @Nullable
    public final Long startTimestamp;
    @Nullable
    public final Long endTimestamp;
    public zzdb settings;

    public long sessionId;
    public String appInstanceId;
    public Boolean dataCollectionDefault;
    public boolean dataCollectionEnabled;

    public AppMeasurementConfig(
            @NonNull Context appContext,
            @Nullable zzdb settings,
            @Nullable Long startTimeValue,
            @Nullable Long endTimeValue) {
        // This default of true survives only when settings is null; otherwise it is overwritten
        // from settings.
        this.dataCollectionEnabled = true;
        Objects.requireNonNull(appContext);
        // The application context is kept rather than the passed context, so an activity passed in
        // is not held. A null result fails fast.
        Context applicationContext = appContext.getApplicationContext();
        Objects.requireNonNull(applicationContext);
        this.appContext = applicationContext;
        this.startTimestamp = startTimeValue;
        this.endTimestamp = endTimeValue;

        if (settings != null) {
            this.settings = settings;
            this.dataCollectionEnabled = settings.c;
            this.sessionId = settings.b;
            this.appInstanceId = settings.e;

            BaseBundle bundle = settings.d;

            if (bundle != null) {
                // A bundle lacking the key yields true. With no bundle or no settings,
                // dataCollectionDefault stays null.
                this.dataCollectionDefault = bundle.getBoolean("dataCollectionDefaultEnabled", true);
            }
        }
    }
}
