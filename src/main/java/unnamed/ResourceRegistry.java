/*
 * Pairs a scope, a handler and a factory. The static registry set and lock are shared by every
 * instance, and the set keeps its elements in insertion order.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.LinkedHashSet;

public final class ResourceRegistry {
    public static final LinkedHashSet registry = new LinkedHashSet();
    public static final Object lock = new Object();
    public final Converter scope;
    public final ResultMapper handler;
    public final Function0 factory;

    public ResourceRegistry(Converter scope, ResultMapper handler, Function0 factory) {
        this.scope = scope;
        this.handler = handler;
        this.factory = factory;
    }
}
