/*
 * Singleton property reference that reads TaskLoopInfoEntity.serverVersion and returns it boxed as
 * an Integer.
 */
package unnamed;

public final class ServerVersionRef extends ReflectedFunction1 {
    public static final ServerVersionRef INSTANCE = new ServerVersionRef(TaskLoopInfoEntity.class, "serverVersion", "getServerVersion()I");

    @Override
    public final Object call(Object obj) {
        // An argument that is not a TaskLoopInfoEntity throws ClassCastException.
        return Integer.valueOf(((TaskLoopInfoEntity) obj).serverVersion);
    }

    public ServerVersionRef(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
