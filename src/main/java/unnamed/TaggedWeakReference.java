/*
 * Weak reference to a ConnectionAllocator that also holds a payload strongly.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class TaggedWeakReference extends WeakReference {
    public final Object payload;

    public TaggedWeakReference(ConnectionAllocator allocator, Object payload) {
        super(allocator);
        this.payload = payload;
    }
}
