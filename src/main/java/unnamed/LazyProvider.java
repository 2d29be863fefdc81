/*
 * Caches the delegate's value on the first get() with double-checked locking. The delegate runs at
 * most once, and later calls read the volatile field without locking.
 */
package unnamed;

public final class LazyProvider
implements ValueSource {

    public static final Object UNINITIALIZED = new Object();
    public volatile Object instance;
    public volatile ValueSource delegate;


    public LazyProvider(ValueSource delegate) {
        this.instance = UNINITIALIZED;
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Object current = this.instance;
        if (current == UNINITIALIZED) {
            Object created;
            synchronized (this) {
                created = this.instance;
                if (created == UNINITIALIZED) {
                    created = this.delegate.get();
                    this.instance = created;
                    // The delegate is dropped after use. A null result is cached like any other
                    // value.
                    this.delegate = null;
                }
            }
            return created;
        }
        return current;
    }
}
