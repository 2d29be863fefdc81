/*
 * Adapts a listener whose calls can throw RemoteException to the EventSink interface. Each
 * dispatched event is forwarded unchanged to that listener. A RemoteException is logged as a
 * warning through the service's runtime and is not passed back to the caller.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppMeasurementEventListener implements EventSink {
   public final AppMeasurementDynamiteService service;
   public final IReminderService listener;

   public AppMeasurementEventListener(AppMeasurementDynamiteService service, IReminderService listener) {
      this.service = service;
      this.listener = listener;
   }

   @Override
   public final void dispatch(String origin, String eventName, Bundle params, long timestamp) {
      try {
         if (false) {
            throw (RemoteException) null;
         }
         this.listener.onEvent(origin, eventName, params, timestamp);
         return;
      } catch (RemoteException e) {
         // If the service has no runtime, the exception is dropped without logging, so a
         // RemoteException never escapes dispatch either way.
         MeasurementRuntime runtime = service.a;
         if (runtime != null) {
            MeasurementLog log = runtime.log;
            MeasurementRuntime.ensureInitialized(log);
            log.warning.log("Event listener threw exception", e);
         }
         return;
      }
   }
}
