/*
 * One shared effect object, reached only through INSTANCE, that tells the time-log editor to
 * close.
 */
package unnamed;

/** Closes the time-log editor. */
public final class TimerLogClose implements TimeLogEditorEffect {
    public static final TimerLogClose INSTANCE = new TimerLogClose();

    private TimerLogClose() {
    }

    @Override
    public final String toString() {
        return "TimerLogClose";
    }
}
