/*
 * Singleton whose getItems always returns Kotlin's shared empty list and whose reset does nothing.
 */
package unnamed;

import java.util.Collection;

public final class EmptyCollectionProvider {
    public static final EmptyCollectionProvider INSTANCE = new EmptyCollectionProvider();

    public final Collection getItems() {
        return kotlin.collections.EmptyList.INSTANCE;
    }

    public final void reset() {
    }
}
