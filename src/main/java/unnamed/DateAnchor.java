package unnamed;

/**
 * Implemented by EndOfYear.
 */
public interface DateAnchor extends QuickItem {
}
