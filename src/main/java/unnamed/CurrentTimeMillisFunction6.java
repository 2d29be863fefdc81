/*
 * Singleton zero-argument function reference to System.currentTimeMillis, so it can be passed
 * wherever a Function0 clock is expected. invoke returns the current time boxed as a Long.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction6 extends NoReceiverFunctionReference implements Function0 {
    /**
     * The metadata names System.currentTimeMillis with arity 0 and its JVM signature returning
     * long.
     */
    public static final CurrentTimeMillisFunction6 INSTANCE = new CurrentTimeMillisFunction6(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction6(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
