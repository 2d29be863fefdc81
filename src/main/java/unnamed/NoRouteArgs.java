/*
 * Stateless singleton route-argument marker whose KSerializer is built once on demand and then
 * cached. Any two NoRouteArgs objects are equal and share one constant hash.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;

public final class NoRouteArgs {
    public static final NoRouteArgs INSTANCE = new NoRouteArgs();
    public static final Lazy $cachedSerializer$delegate;

    static {
        SerializerInit serializerInit = new SerializerInit(5);
        // PUBLICATION mode may run the initializer on several threads at once, but every caller
        // gets the first value stored.
        $cachedSerializer$delegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, serializerInit);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NoRouteArgs) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return 1361132532;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cachedSerializer$delegate.getValue();
    }

    public String toString() {
        return "NoRouteArgs";
    }
}
