/*
 * Callable object for NetworkMetricsKt.sha256Hex as a one-argument function reference. The untyped
 * invoke casts its argument to String, so a non-String input throws ClassCastException.
 */
package com.fenlania.relax.data.network;

import unnamed.NoReceiverFunctionReference;
import unnamed.ResultMapper;

final class Sha256HexReference extends NoReceiverFunctionReference implements ResultMapper {
    public static final Sha256HexReference INSTANCE = new Sha256HexReference();

    public Sha256HexReference() {
        super(1, NetworkMetricsKt.class, "sha256Hex", "sha256Hex(Ljava/lang/String;)Ljava/lang/String;", 1);
    }

    public final String invoke(String p0) {
        return NetworkMetricsKt.sha256Hex(p0);
    }

    @Override
    public Object invoke(Object p0) {
        return invoke((String) p0);
    }
}
