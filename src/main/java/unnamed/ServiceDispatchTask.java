/*
 * Queued task that forwards one call to the client's analytics service when run. The bundle
 * constructor sets kind 1, which logs an event with the timestamp and elapsed time inherited from
 * LifecycleEvent. The receiver constructor sets kind 0, which requests user properties. payload
 * holds the Bundle or the BundleReceiver, and run and cancel cast it according to kind.
 */
package unnamed;

import java.util.Objects;
import android.os.Bundle;

public final class ServiceDispatchTask extends LifecycleEvent {
   public final String name;
   public final String origin;
   public final boolean includeSystem;
   public final Object payload;
   public final AnalyticsClient client;
   public final int kind;

   public ServiceDispatchTask(AnalyticsClient client, String name, String origin, Bundle bundle, boolean includeSystem) {
      super(client, true);
      this.kind= 1;
      this.name = name;
      this.origin = origin;
      this.payload = bundle;
      this.includeSystem = includeSystem;
      this.client = client;

   }

   public ServiceDispatchTask(AnalyticsClient client, String name, String origin, boolean includeSystem, BundleReceiver receiver) {
      super(client, true);
      this.kind=0;
      this.name = name;
      this.origin = origin;
      this.includeSystem = includeSystem;
      this.payload = receiver;
      this.client = client;

   }

   @Override
   public final void run() {
      long timestamp;
      long elapsed;
      AnalyticsService service;
      switch(kind) {
         case 0:
            service = (AnalyticsService)this.client.service;
            Objects.requireNonNull(service);
            service.getUserProperties(this.name, this.origin, this.includeSystem, (BundleReceiver)this.payload);
            break;
         default:
            timestamp = this.timestamp;
            elapsed = this.elapsedRealtime;
            // The service is read when the task runs, not when it was made, and requireNonNull
            // throws if the client has no service by then.
            service = this.client.service;
            Objects.requireNonNull(service);
            service.logEventWithElapsedTime(this.name, this.origin, (Bundle)this.payload, this.includeSystem, true, timestamp, elapsed);
            break;
      }

   }

   @Override
   public void cancel() {
      // Only the user-properties task answers on cancel, by handing its receiver a null bundle; a
      // cancelled event log is simply dropped.
      switch (kind) {
         case 0:
            ((BundleReceiver)this.payload).deliverResult((Bundle)null);
      }

   }
}
