package unnamed;

import android.util.Log;

/**
 * The loggers an AppComponent hands out (AppComponent.getClock).
 */
public final class AnalyticsLoggers {
    public final LogChannel error = new LogChannel("FA", Log.ERROR);
    public final LogChannel warning = new LogChannel("FA", Log.WARN);
    public final LogChannel info = new LogChannel("FA", Log.INFO);
    public final LogChannel remoteInfo = new LogChannel("FA", Log.INFO);
    public final LogChannel stateLog = new LogChannel("FA", Log.DEBUG);
    public final LogChannel verbose = new LogChannel("FA", Log.VERBOSE);

    /** An app id as it goes into a log line. */
    public static Object sanitizeId(String appId) {
        return appId;
    }
}
