/*
 * Exposes System.currentTimeMillis as a shared no-argument function reference, so code holding a
 * Function0 can read the wall clock in milliseconds through INSTANCE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction5 extends NoReceiverFunctionReference implements Function0 {
    public static final CurrentTimeMillisFunction5 INSTANCE = new CurrentTimeMillisFunction5(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    public CurrentTimeMillisFunction5(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }
}
