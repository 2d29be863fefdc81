/*
 * One shared effect object, reached only through INSTANCE, reporting that the time-log request
 * failed.
 */
package unnamed;

/** The time-log request failed. */
public final class TimerLogFailed implements TimeLogEditorEffect {
    public static final TimerLogFailed INSTANCE = new TimerLogFailed();

    private TimerLogFailed() {
    }

    @Override
    public final String toString() {
        return "TimerLogFailed";
    }
}
