package unnamed;

/**
 * Creates a result from a continuation argument and later receives the produced result.
 */
public interface ResultHandler {
    Object createResult(s80 continuation);
    void onResult(Object result);
}
