/*
 * A thin base over FunctionReferenceImpl for Kotlin function references. It offers one unbound
 * constructor and one bound constructor that carries a receiver.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class NoReceiverFunctionReference extends FunctionReferenceImpl  {
    public NoReceiverFunctionReference(int arity, Class container, String name, String signature, int flags) {
        // Binds CallableReference.NO_RECEIVER as the receiver; the second constructor takes any receiver.
        super(arity, FunctionReferenceImpl.NO_RECEIVER, container, name, signature, flags);
    }

    /**
     * The argument order differs from the first constructor: flags comes second here but is passed
     * last to the superclass.
     */
    public NoReceiverFunctionReference(int arity, int flags, Class container, Object boundReceiver, String name, String signature) {
        super(arity, boundReceiver, container, name, signature, flags);
    }
}
