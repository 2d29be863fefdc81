package unnamed;

import android.util.Log;

/**
 * The loggers an AppComponent hands out (AppComponent.getClock).
 */
public final class AnalyticsLoggers {
    public final Channel error = new Channel(Log.ERROR);
    public final Channel warning = new Channel(Log.WARN);
    public final Channel info = new Channel(Log.INFO);
    public final Channel remoteInfo = new Channel(Log.INFO);
    public final Channel stateLog = new Channel(Log.DEBUG);
    public final Channel verbose = new Channel(Log.VERBOSE);

    /** An app id as it goes into a log line. */
    public static Object sanitizeId(String appId) {
        return appId;
    }

    /** Writes a message and its arguments, comma-separated, to the Android log at one priority. */
    public static final class Channel {
        public final int priority;

        public Channel(int priority) {
            this.priority = priority;
        }

        public final void log(String message, Object... args) {
            StringBuilder line = new StringBuilder(message);
            for (int i = 0; i < args.length; i++) {
                line.append(i == 0 ? ": " : ", ").append(args[i]);
            }
            Log.println(priority, "FA", line.toString());
        }
    }
}
