package unnamed;

/**
 * Implemented by NumberValue.
 */
public interface ValueContract {
}
