package unnamed;

/**
 * Implementations take a ContinuationImpl3 and return an untyped result.
 */
public interface Transformer {
    Object transform(ContinuationImpl3 continuation);
}
