package unnamed;

/**
 * A bound function reference adapted to a suspend function type (arity 1: the continuation). Kind 2,
 * the only one built (LazyProviderFactory 0), is the permission gate's settings source: the access
 * reader's snapshot of what the system allows for the app's notifications, read without suspending.
 */
public final class FunctionRef extends NoReceiverFunctionReference implements ResultMapper {
    public final int kind;

    public FunctionRef(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override  // unnamed.ResultMapper
    public final Object invoke(Object continuation) {
        return ((NotificationPermissionReader) this.receiver).snapshot();
    }
}
