package unnamed;

/**
 * Told of a failed operation (ErrorHelper ignores it).
 */
public interface FailureListener {
    void onFailure(Exception e);
}
