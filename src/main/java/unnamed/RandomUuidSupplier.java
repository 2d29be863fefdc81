/*
 * Kotlin function-reference singleton for `UUID.randomUUID`. Each `invoke` returns a new random
 * UUID, and the constructor arguments describe the reference: arity 0, owner class, name and JVM
 * signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.UUID;

public final class RandomUuidSupplier extends NoReceiverFunctionReference implements Function0 {
    public static final RandomUuidSupplier INSTANCE = new RandomUuidSupplier(0, UUID.class, "randomUUID", "randomUUID()Ljava/util/UUID;", 0);

    @Override
    public final Object invoke() {
        UUID uuid = UUID.randomUUID();
        return uuid;
    }

    public RandomUuidSupplier(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
