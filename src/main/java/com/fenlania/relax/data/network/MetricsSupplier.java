/*
 * Defers one of two NetworkMetricsKt values until invoke: selector 0 yields monotonicMillis, and
 * any other selector yields a new raw correlation id.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;


public final class MetricsSupplier implements Function0 {
    public final int selector;

    public MetricsSupplier(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (selector) {
            case 0:
                result = NetworkMetricsKt.monotonicMillis();
                return result;
            // Selector 1, negative and all other non-zero values land here.
            default:
                result = NetworkMetricsKt.newRawCorrelationId();
                return result;
        }
    }
}
