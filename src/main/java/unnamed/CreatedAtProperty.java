/*
 * Function object that reads the createdAt field of a TaskActionLogEntity, exposed through the
 * shared CREATED_AT instance.
 */
package unnamed;

public final class CreatedAtProperty extends ReflectedFunction1 {
    public static final CreatedAtProperty CREATED_AT = new CreatedAtProperty(TaskActionLogEntity.class, "createdAt", "getCreatedAt()J");

    public CreatedAtProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public final Object call(Object receiver) {
        // receiver must be a TaskActionLogEntity or the cast throws ClassCastException; the long
        // field comes back boxed.
        return ((TaskActionLogEntity) receiver).createdAt;
    }
}
