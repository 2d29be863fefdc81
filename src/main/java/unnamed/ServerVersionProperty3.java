/*
 * Property reference for TaskActionLogEntity.serverVersion. The shared SERVER_VERSION instance's
 * get reads that field from a receiver that must be a TaskActionLogEntity.
 */
package unnamed;

public final class ServerVersionProperty3 extends ReflectedFunction1 {
    public static final ServerVersionProperty3 SERVER_VERSION = new ServerVersionProperty3(TaskActionLogEntity.class, "serverVersion", "getServerVersion()I");

    public ServerVersionProperty3(Class clazz, String field, String signature) {
        super(clazz, field, signature);
    }

    @Override
    public final Object get(Object receiver) {
        return ((TaskActionLogEntity) receiver).serverVersion;
    }
}
