/*
 * Shared empty metadata collection. Its size is zero, a read at any index throws
 * IndexOutOfBoundsException, and a lookup by key finds nothing and returns null.
 */
package unnamed;

public final class EmptyMetadataCollection extends AppUtils {
    /**
     * One stateless instance serves every use.
     */
    public static final EmptyMetadataCollection EMPTY;

    static {
        EMPTY = new EmptyMetadataCollection();
    }

    @Override
    public final int getSize() {
        return 0;
    }

    @Override
    public final StateKey getDescriptor(final int n) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object getValueAt(final int n) {
        throw new IndexOutOfBoundsException("cannot read from empty metadata");
    }

    @Override
    public final Object findIndex(final StateKey stateKey) {
        return null;
    }
}
