package unnamed;

/**
 * Implemented by ExternalSource.
 */
public interface ContentSource {
}
