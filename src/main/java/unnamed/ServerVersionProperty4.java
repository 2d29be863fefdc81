/*
 * Reflective property reference that reads GoalEntity's serverVersion and returns it boxed as an
 * Integer, exposed through the single SERVER_VERSION instance.
 */
package unnamed;

public final class ServerVersionProperty4 extends ReflectedFunction1 {
    public static final ServerVersionProperty4 SERVER_VERSION = new ServerVersionProperty4(GoalEntity.class, "serverVersion", "getServerVersion()I");

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((GoalEntity) obj).serverVersion);
    }

    public ServerVersionProperty4(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
