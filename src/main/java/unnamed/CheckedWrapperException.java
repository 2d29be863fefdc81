/*
 * Unchecked exception that carries another Throwable as its cause.
 */
package unnamed;

public final class CheckedWrapperException extends RuntimeException {
    public CheckedWrapperException(Throwable throwable) {
        super(throwable);
    }
}
