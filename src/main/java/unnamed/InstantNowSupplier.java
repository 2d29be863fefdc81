/*
 * Exposes Instant::now as a Kotlin Function0 through the shared NOW instance, so code that takes a
 * clock function can be given the system clock.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import java.time.Instant;

public final class InstantNowSupplier extends FunctionReferenceImpl implements Function0 {

    /**
     * The constructor arguments are the reflection metadata that FunctionReferenceImpl keeps: no
     * parameters, owner Instant, method now and its JVM signature.
     */
    public static final InstantNowSupplier NOW = new InstantNowSupplier(0, Instant.class, "now", "now()Ljava/time/Instant;", 0);

    @Override
    public final Object invoke() {
        return Instant.now();
    }

    public InstantNowSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
