package unnamed;

/**
 * Implemented by AddDays.
 */
public interface DateShift extends QuickItem {
}
