/*
 * Declares five getters that hand out shared app objects, including the Android application
 * Context and a WorkerScheduler.
 */
package unnamed;

import android.content.Context;

public interface AppComponent {
    AnalyticsLoggers getClock();

    DiagnosticsLog getUserPrefs();

    WorkerScheduler getWorkScheduler();

    Context getAppContext();

    TimeSource getDispatchers();
}
