package unnamed;

/**
 * Implemented by AddDays.
 */
public interface DateShift {
}
