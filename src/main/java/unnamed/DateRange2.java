package unnamed;

/**
 * Implemented by OpenDateRange.
 */
public interface DateRange2 {
}
