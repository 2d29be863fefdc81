package com.fenlania.relax.data.network;

import kotlin.jvm.functions.Function0;
import unnamed.CoroutineErrors;
import unnamed.ResultMapper;

/**
 * Clock, correlation id, digest and sink are injected so each can be replaced as a unit.
 */
public final class NetworkMetricRuntime {
    private final Function0 clockMillis;
    private final Function0 rawCorrelationId;
    private final ResultMapper digest;
    private final NetworkMetricSink sink;

    public NetworkMetricRuntime(Function0 clockMillis, Function0 rawCorrelationId, ResultMapper digest, NetworkMetricSink sink) {
        super();
        this.clockMillis = clockMillis;
        this.rawCorrelationId = rawCorrelationId;
        this.digest = digest;
        this.sink = sink;
    }

    public final Function0 getClockMillis() {
        return this.clockMillis;
    }

    /**
     * The digest must be 64 lowercase hex characters, the shape sha256Hex produces. Anything else
     * is reported and yields null.
     */
    public final String newCorrelationDigest() {
        String correlationDigest = (String)this.digest.invoke(this.rawCorrelationId.invoke());
        if (NetworkMetricsKt.CORRELATION_DIGEST.matches(correlationDigest)) {
            return correlationDigest;
        }
        CoroutineErrors.reportFailure("Failed requirement.");
        return null;
    }

    public final void recordSafely(NetworkAttemptMetric metric) {
        try {
            this.sink.record(metric);
        } catch (Throwable e) {
            // 指标记录失败不影响调用方
        }
    }
}
