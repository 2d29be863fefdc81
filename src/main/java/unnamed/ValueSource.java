package unnamed;

/**
 * Supplies a value on request. LazyProvider wraps one so that its get() runs the delegate once.
 */
public interface ValueSource<T> {
    T get();
}
