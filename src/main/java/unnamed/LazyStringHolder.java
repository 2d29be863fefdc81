/*
 * Wraps a supplier that yields a String; equality is by identity of that supplier, not by the
 * string it produces.
 */
package unnamed;

import kotlin.Function;

public final class LazyStringHolder implements StateHolder2 {
    public final AppRepositoryThunk supplier;

    public LazyStringHolder(AppRepositoryThunk supplier) {
        this.supplier = supplier;
    }

    @Override
    public Function getState() {
        return this.supplier;
    }

    public String resolveString() {
        // Calls the supplier on every use, with nothing cached; a non-String result throws
        // ClassCastException.
        return (String)this.supplier.invoke();
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof LazyStringHolder) {
            Function other = ((StateHolder2)object).getState();
            // Reference comparison: two holders around equal but distinct suppliers are not equal.
            return this.supplier == other;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.supplier.hashCode();
    }
}
