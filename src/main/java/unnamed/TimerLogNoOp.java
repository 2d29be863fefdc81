/*
 * One shared effect object, reached only through INSTANCE, reporting that the time-log request
 * changed nothing.
 */
package unnamed;

/** The time-log request changed nothing. */
public final class TimerLogNoOp implements TimeLogEditorEffect {
    public static final TimerLogNoOp INSTANCE = new TimerLogNoOp();

    private TimerLogNoOp() {
    }

    @Override
    public final String toString() {
        return "TimerLogNoOp";
    }
}
