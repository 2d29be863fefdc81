/*
 * Routes messages to XLog at info, warning or error level, with pairs of methods sharing one
 * level; three methods throw instead of logging.
 */
package unnamed;

import com.elvishew.xlog.XLog;

/**
 * The app's log calls (through XLog) and the state and argument failures raised beside them.
 */
public final class AppLog {

    public static void logInfo(String message) {
        XLog.i(message);
    }

    public static void info(String message) {
        XLog.i(message);
    }

    public static void logWarning(String message) {
        XLog.w(message);
    }

    public static void warn(String message) {
        XLog.w(message);
    }

    public static void log(String message) {
        XLog.e(message);
    }

    public static void logErrorWithThrowable(String message, Throwable error) {
        XLog.e(message, error);
    }

    /**
     * A Throwable cause goes to XLog's throwable overload, so its stack trace is printed; any
     * other object is passed on as an extra argument to the message.
     */
    public static void logErrorFormatted(String message, Object cause) {
        if (cause instanceof Throwable) {
            XLog.e(message, (Throwable) cause);
        } else {
            XLog.e(message, cause);
        }
    }

    /**
     * Nothing is logged here: the message becomes an IllegalStateException, exactly as in
     * throwIllegalState.
     */
    public static void logError(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void logArgumentError(String message) {
        throw new IllegalArgumentException(message);
    }
}
