/*
 * A Runnable that carries one of two deferred actions, chosen by the constructor used and recorded
 * in type. Type 0 passes a report result (start id, exception and bytes) to the sender's callback.
 * Type 1 asks the service's job handler to stop the job for a start id; only if that returns true
 * does it log completion and hand the intent to the handler. The fields are loosely typed so that
 * both variants can share them.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

import java.util.Map;

public final class DeferredTask implements Runnable {
    public final int type;
    public final Object owner;
    public final int startId;
    public final Object detail;
    public final Cloneable payload;

    public DeferredTask(ReportSender reportSender, int i, Exception exc, byte[] bArr, Map map) {
        this.type = 0;
        this.owner = reportSender;
        this.startId = i;
        this.detail = exc;
        this.payload = bArr;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                ((ReportCallback) ((ReportSender) this.owner).callback).onResult(this.startId, (Exception) this.detail, (byte[]) this.payload);
                break;
            default:
                DeviceInfoHandler deviceInfoHandler = (DeviceInfoHandler) this.owner;
                int i = this.startId;
                AnalyticsLoggers analyticsLoggers = (AnalyticsLoggers) this.detail;
                Intent intent = (Intent) this.payload;
                Service service = (Service) deviceInfoHandler.service;
                JobServiceHandler handler = (JobServiceHandler) service;
                // If onStopJob returns false, the run ends with nothing logged and the intent not
                // handled.
                if (handler.onStopJob(i)) {
                    analyticsLoggers.verbose.logValue("Local AppMeasurementService processed last upload request. StartId", Integer.valueOf(i));
                    // The loggers are fetched again from the controller, with ensureInitialized
                    // run before use, rather than taken from the ones held in detail.
                    AnalyticsLoggers analyticsLoggers2 = AnalyticsController.getInstance(service, null, null, null).loggers;
                    AnalyticsController.ensureInitialized(analyticsLoggers2);
                    analyticsLoggers2.verbose.log("Completed wakeful intent.");
                    handler.onHandleIntent(intent);
                    break;
                }
                break;
        }
    }

    public DeferredTask(DeviceInfoHandler deviceInfoHandler, int i, AnalyticsLoggers analyticsLoggers, Intent intent) {
        this.type = 1;
        this.owner = deviceInfoHandler;
        this.startId = i;
        this.detail = analyticsLoggers;
        this.payload = intent;
    }
}
