/*
 * Wraps a three-argument function as a qualifier whose equality and hash follow that function.
 * equals compares against another wrapper's getState result with a null-safe check, so two
 * wrappers around equal functions are treated as the same key.
 */
package unnamed;

import kotlin.Function;
import kotlin.jvm.functions.Function3;

public final class ResourceKeyWrapper implements QualifierHandler {
    public final Function3 key;

    public ResourceKeyWrapper(Function3 key) {
        key.getClass();
        this.key = key;
    }

    @Override
    public final Function getState() {
        return key;
    }

    @Override
    public final boolean equals(Object object) {
        if (object instanceof ResourceKeyWrapper) {
            Function state = ((QualifierHandler) object).getState();
            Function3 key = this.key;
            return ObjectEquality.equalsNullSafe(key, state);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }
}
