package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A bound function reference the task editor's factory hands its domain adapter (UiActionFunction
 * 14): kind 2 is SessionIdentityProvider.currentIdentity on the receiver.
 */
public final class CurrentIdentityReference extends NoReceiverFunctionReference implements Function0 {
    public final int kind;

    public CurrentIdentityReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return ((SessionIdentityProvider) this.receiver).currentIdentity();
    }
}
