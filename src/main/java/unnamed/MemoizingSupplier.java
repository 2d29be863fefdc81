/*
 * Caches the first result of a delegate supplier using double-checked locking. The volatile flag
 * is read without a lock, and only the first caller to pass the second check inside the
 * synchronized block runs the delegate.
 */
package unnamed;

import java.io.Serializable;

public final class MemoizingSupplier implements ValueSupplier, Serializable {
    public final ValueSupplier delegate;

    /**
     * The flag is written after value, so a thread that sees true also sees the stored value. Both
     * fields are transient, so a deserialized copy starts uninitialized and calls the delegate
     * again.
     */
    public volatile transient boolean initialized;
    public transient Object value;

    public MemoizingSupplier(ValueSupplier delegate) {
        delegate.getClass();
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    Object obj = this.delegate.get();
                    this.value = obj;
                    this.initialized = true;
                    return obj;
                }
            }
        }
        return this.value;
    }

    public final String toString() {
        Object obj;
        if (this.initialized) {
            obj = "<supplier that returned " + this.value + ">";
        } else {
            obj = this.delegate;
        }
        String strValueOf = String.valueOf(obj);
        return "Suppliers.memoize(".concat(strValueOf) + ")";
    }
}
