/*
 * Reflective reference to the id getter of DayLog. call reads the id field straight from its
 * argument, which must be a DayLog.
 */
package unnamed;

public final class IdProperty extends ReflectedFunction1 {
    public static final IdProperty ID;

    static {
        ID = new IdProperty(DayLog.class, "id", "getId()Ljava/util/UUID;");
    }

    public IdProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

    @Override
    public Object call(Object p1) {
        return ((DayLog) p1).id;
    }
}
