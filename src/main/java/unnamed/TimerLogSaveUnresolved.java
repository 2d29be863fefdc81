package unnamed;

/** The save's outcome is not known (its commit could not be confirmed). */
public final class TimerLogSaveUnresolved implements TimeLogEditorEffect {
    public static final TimerLogSaveUnresolved INSTANCE = new TimerLogSaveUnresolved();

    private TimerLogSaveUnresolved() {
    }

    @Override
    public final String toString() {
        return "TimerLogSaveUnresolved";
    }
}
