package unnamed;

import android.content.Context;

/**
 * Exposes shared application services: loggers, the diagnostics log, the work scheduler, the
 * context and the time source.
 */
public interface AppComponent {
    AnalyticsLoggers getLoggers();

    DiagnosticsLog getLog();

    WorkerScheduler getScheduler();

    Context getContext();

    TimeSource getTimeSource();
}
