package unnamed;

/**
 * Where a day's piece of a task bar sits in the bar. The calendar widgets pick the piece's
 * background by this declaration order.
 */
public enum SegmentPosition {
    Start,
    Middle,
    End,
    Single;
}
