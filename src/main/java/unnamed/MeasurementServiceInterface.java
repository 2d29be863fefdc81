/*
 * Declares the calls made on the measurement service across an Android binder connection; as an
 * IInterface it also exposes asBinder. The methods cover user property lookups, event storage and
 * export, session handling, default parameters, screen views and config fetches. Most identify the
 * app with a zzr argument. Results come back either as return values or through the ConfigCallback
 * and ItemsCallback arguments.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.zzaf;
import com.google.android.gms.measurement.internal.zzah;
import com.google.android.gms.measurement.internal.zzao;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpl;
import com.google.android.gms.measurement.internal.zzr;

import java.util.List;

public interface MeasurementServiceInterface extends IInterface {
   List getConditionalUserProperties(String origin, String propertyName, zzr app);

   List getUserProperties(String appId, boolean includeInternal, String origin, String propertyName);

   List queryConditionalUserProperties(String appId, String origin, String propertyName);

   List queryUserProperties(String origin, String propertyName, boolean includeInternal, zzr app);

   void clearStoredData(zzr app);

   /**
    * The only call that returns raw bytes, and it takes an app id string rather than a zzr value.
    */
   byte[] exportEventBytes(zzbh event, String appId);

   void storeEvent(zzbh event, zzr app);

   zzao getAppMetadata(zzr app);

   String getAppInstanceId(zzr app);

   void endSession(zzr app);

   void unregisterListener(zzr app);

   void fetchAppConfig(zzr app, zzoo config, ConfigCallback callback);

   void flushBatch(zzr app);

   void registerEventListener(zzr app, zzaf listener);

   void resetSession(zzr app);

   void setConditionalUserProperty(zzah property, zzr app);

   void setDefaultParameters(Bundle parameters, zzr app);

   void resetAnalyticsData(zzr app);

   void setUserProperty(zzpl property, zzr app);

   void logScreenView(long timestamp, String screenName, String screenClass, String appId);

   void initializeApp(zzr app);

   void runWithCallback(zzr app, Bundle parameters, ItemsCallback callback);
}
