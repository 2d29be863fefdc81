package unnamed;

/**
 * The clock the task editor's factory hands its domain adapter (UiActionFunction 14); no member is
 * read from it yet.
 */
public final class ClockSource2 {
    public static final ClockSource2 INSTANCE = new ClockSource2();

    private ClockSource2() {
    }
}
