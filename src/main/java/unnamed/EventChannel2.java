package unnamed;

/**
 * A screen toggle's channel: pending holds the marker set just before the toggle is dispatched to
 * the view model (CheckedChangeDispatcher).
 */
public final class EventChannel2 {
    public Object pending;
}
