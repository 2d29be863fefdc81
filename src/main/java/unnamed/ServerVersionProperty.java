package unnamed;

/**
 * Property reference to GoalStatusEntity's serverVersion, shared as INSTANCE.
 */
public final class ServerVersionProperty extends NamedPropertyRef {
    public static final ServerVersionProperty INSTANCE = new ServerVersionProperty(GoalStatusEntity.class, "serverVersion", "getServerVersion()I");

    @Override
    public final Object call(Object obj) {
        // The argument must be a GoalStatusEntity; the int field is returned boxed.
        return ((GoalStatusEntity) obj).serverVersion;
    }

    public ServerVersionProperty(Class klass, String name, String signature) {
        super(klass, name, signature);
    }
}
