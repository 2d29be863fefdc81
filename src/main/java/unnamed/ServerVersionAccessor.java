/*
 * Singleton property reference that reads TaskNoteEntity.serverVersion and returns it boxed as an
 * Integer.
 */
package unnamed;

public final class ServerVersionAccessor extends ReflectedFunction1 {
    /**
     * Passes the owning class, the property name and the JVM getter signature to
     * ReflectedFunction1.
     */
    public static final ServerVersionAccessor INSTANCE = new ServerVersionAccessor(TaskNoteEntity.class, "serverVersion", "getServerVersion()I");

    @Override
    public final Object call(Object obj) {
        return Integer.valueOf(((TaskNoteEntity) obj).serverVersion);
    }

    public ServerVersionAccessor(Class cls, String str, String str2) {
        super(cls, str, str2);
    }
}
