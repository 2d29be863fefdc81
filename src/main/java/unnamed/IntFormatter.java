package unnamed;

/**
 * Implemented by TwoDigitFormatter.
 */
public interface IntFormatter {
}
