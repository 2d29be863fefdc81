package unnamed;

/**
 * Implemented by TimedSource.
 */
public interface SourceContract {
}
