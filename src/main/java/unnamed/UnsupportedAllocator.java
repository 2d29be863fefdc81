/*
 * Allocator that refuses every request, throwing UnsupportedOperationException that names the
 * class.
 */
package unnamed;

public final class UnsupportedAllocator extends CommonUtils {
    @Override
    public final Object createInstance(Class cls) {
        throw new UnsupportedOperationException("Cannot allocate " + cls);
    }
}
