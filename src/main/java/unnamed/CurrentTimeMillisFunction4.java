/*
 * Shared Function0 whose invoke returns System.currentTimeMillis boxed as a Long; the constructor
 * arguments only describe that method reference to NoReceiverFunctionReference.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction4 extends NoReceiverFunctionReference implements Function0 {
    public static final CurrentTimeMillisFunction4 instance = new CurrentTimeMillisFunction4(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction4(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
