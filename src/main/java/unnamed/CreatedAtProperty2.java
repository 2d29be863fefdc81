/*
 * Singleton property reference that reads createdAt from a TaskActionExpectedLog; INSTANCE gives
 * ReflectedFunction1 the owner class, property name and getter signature.
 */
package unnamed;

public final class CreatedAtProperty2 extends ReflectedFunction1 {
    public static final CreatedAtProperty2 INSTANCE = new CreatedAtProperty2(TaskActionExpectedLog.class, "createdAt", "getCreatedAt()J");

    @Override // unnamed.ReflectedFunction1
    public final Object call(Object obj) {
        return ((TaskActionExpectedLog) obj).createdAt;
    }

    public CreatedAtProperty2(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
