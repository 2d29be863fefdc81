/*
 * Property reference to TaskActionLogEntity's lastUpdatedAt getter; call returns that field, which
 * the getter signature types as a nullable java.lang.Long.
 */
package unnamed;

public final class LastUpdatedAtProperty extends ReflectedFunction1 {
    public LastUpdatedAtProperty(Class cls, String str, String str2) {
        super(cls, str, str2);
    }

    public static final LastUpdatedAtProperty LAST_UPDATED_AT = new LastUpdatedAtProperty(TaskActionLogEntity.class, "lastUpdatedAt", "getLastUpdatedAt()Ljava/lang/Long;");

    @Override
    public final Object call(Object obj) {
        return ((TaskActionLogEntity) obj).lastUpdatedAt;
    }
}
