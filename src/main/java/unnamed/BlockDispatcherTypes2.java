package unnamed;

/**
 * The plain type BlockDispatcher's case 10 reads (nothing builds that case): a permission row's
 * holder. The program's MultiHolder (a service-binding class) has another role, so this one is
 * imported into BlockDispatcher alone.
 */
public final class BlockDispatcherTypes2 {

    private BlockDispatcherTypes2() {
    }

    /** Case 10: holds a permission row's binding (a PermissionRowBinding). */
    public static final class MultiHolder {
        public Object binding;
    }
}
