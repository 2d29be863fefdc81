/*
 * Single-method function type: apply takes one object and returns another.
 */
package unnamed;

public interface StreamReader {
    public abstract Object apply(Object p0);
}
