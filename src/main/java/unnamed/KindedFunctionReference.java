/*
 * Function reference that adds an int kind to the fields of NoReceiverFunctionReference, passing
 * flags second to the superclass constructor.
 */
package unnamed;

import kotlin.Function;

public final class KindedFunctionReference extends NoReceiverFunctionReference implements Function {
    public final int kind;

    public KindedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }
}
