/*
 * Shared reference to the id property of TaskActionExpectedLog. Its call reads the id field
 * straight from the cast argument, so any other argument type throws ClassCastException.
 */
package unnamed;

public final class IdPropertyReference2 extends ReflectedFunction1 {
    public static final IdPropertyReference2 INSTANCE = new IdPropertyReference2(TaskActionExpectedLog.class, "id", "getId()Ljava/util/UUID;");

    @Override
    public final Object call(Object obj) {
        return ((TaskActionExpectedLog) obj).id;
    }

    public IdPropertyReference2(Class ownerClass, String name, String signature) {
        super(ownerClass, name, signature);
    }
}
