package unnamed;

/**
 * The measurement requests UriEventHandler's unbuilt request methods take (their bodies were lost: `throw null`).
 * Nothing reads them, so they hold nothing.
 */
public final class UriEventHandlerTypes {
    private UriEventHandlerTypes() {
    }

    /** handleRequest's request. */
    public static final class KeyQuery {
    }

    /** handleInput's registration. */
    public static final class InputRegistration {
    }

    /** handleEvent's registration. */
    public static final class EventRegistration {
    }
}
