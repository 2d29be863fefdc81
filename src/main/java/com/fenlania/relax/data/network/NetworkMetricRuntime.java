/*
 * Bundles the clock, correlation-id source, digest function and sink that attempt metrics use;
 * NetworkMetricsKt supplies the default wiring.
 */
package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NetworkMetricRuntime {
    private final Function0<Long> clockMillis;
    private final Function0<String> rawCorrelationId;
    private final Function1<String, String> digest;
    private final NetworkMetricSink sink;

    public NetworkMetricRuntime(Function0<Long> clockMillis, Function0<String> rawCorrelationId, Function1<String, String> digest, NetworkMetricSink sink) {
        super();
        this.clockMillis = clockMillis;
        this.rawCorrelationId = rawCorrelationId;
        this.digest = digest;
        this.sink = sink;
    }

    public final Function0<Long> getClockMillis() {
        return this.clockMillis;
    }

    /**
     * Digests a fresh raw id and accepts the result only as exactly 64 lowercase hex characters,
     * otherwise it throws IllegalArgumentException. The default SHA-256 hex digest of a UUID
     * always passes.
     */
    public final String newCorrelationDigest() {
        String correlationDigest = this.digest.invoke(this.rawCorrelationId.invoke());
        if (NetworkMetricsKt.CORRELATION_DIGEST.matches(correlationDigest)) {
            return correlationDigest;
        }
        throw new IllegalArgumentException("Failed requirement.");
    }

    public final void recordSafely(NetworkAttemptMetric metric) {
        try {
            this.sink.record(metric);
        } catch (Throwable e) {
            // 指标记录失败不影响调用方
        }
    }
}
