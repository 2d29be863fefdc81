package unnamed;

public final class ArrayCacheUtil {
    // Swaps a read-only list stored at the given offset for a mutable copy and returns it.
    public static BufferBase obtainBuffer(long id, Object tree) {
        BufferBase result = (BufferBase) FieldAccess.accessor.getObject(id, tree);
        if (!((GrowableArrayList) result).mutable) {
            GrowableArrayList g = (GrowableArrayList) result;
            int currentSize = g.size;
            // Empty lists start at capacity 10 and others double, so size 6 gives 12 and leaves
            // room for appends.
            int newCapacity = (currentSize == 0) ? 10 : currentSize * 2;
            result = g.mutableCopyWithCapacity(newCapacity);
            FieldAccess.putObject(id, tree, result);
        }
        return result;
    }
}
