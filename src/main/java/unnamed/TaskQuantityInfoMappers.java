package unnamed;

/**
 * Holds the quantity info entity's mapping companion, which ComponentProvider case 2 binds its
 * toSerializable reference to.
 */
public final class TaskQuantityInfoMappers {
    public static final TaskQuantityInfoMapper mapper = new TaskQuantityInfoMapper();

    private TaskQuantityInfoMappers() {
    }
}
