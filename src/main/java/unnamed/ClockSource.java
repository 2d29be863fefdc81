package unnamed;

/**
 * The clock the session state resolver is built with (ComponentFactory2 mode 2, from
 * AppComponents.clockLazy; SessionStateResolver names it ConfigStore by an import alias); no member
 * is read from it yet.
 */
public final class ClockSource {
    public static final ClockSource INSTANCE = new ClockSource();

    private ClockSource() {
    }
}
