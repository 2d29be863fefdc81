/*
 * A singleton property reference that reads the UUID id field of a TaskActionLogEntity, holding
 * the owner class, name and getter signature.
 */
package unnamed;

public final class IdPropertyReference extends ReflectedFunction1 {
    public static final IdPropertyReference INSTANCE =
            new IdPropertyReference(TaskActionLogEntity.class, "id", "getId()Ljava/util/UUID;");

    @Override
    public final Object get(Object taskActionLogEntity) {
        return ((TaskActionLogEntity) taskActionLogEntity).id;
    }

    public IdPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
