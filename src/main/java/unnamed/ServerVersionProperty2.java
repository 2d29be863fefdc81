/*
 * Reflective property object for TaskEntity's serverVersion, shared through
 * SERVER_VERSION_PROPERTY.
 */
package unnamed;

public final class ServerVersionProperty2 extends ReflectedFunction1 {
    public static final ServerVersionProperty2 SERVER_VERSION_PROPERTY = new ServerVersionProperty2(TaskEntity.class, "serverVersion", "getServerVersion()I");

    public ServerVersionProperty2(Class owner, String name, String signature) {
        super(owner, name, signature);
    }

        /**
         * Casts the argument to TaskEntity and returns its serverVersion boxed; other argument
         * types throw ClassCastException.
         */
        @Override
    public Object call(Object obj) { return ((TaskEntity) obj).serverVersion; }
}
