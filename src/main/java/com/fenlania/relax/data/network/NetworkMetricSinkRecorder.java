package com.fenlania.relax.data.network;

/**
 * Stateless sink that forwards every attempt metric to recordDefaultMetric.
 */
public final class NetworkMetricSinkRecorder implements NetworkMetricSink {
    @Override
    public final void record(NetworkAttemptMetric metric) {
        NetworkMetricsKt.recordDefaultMetric(metric);
    }
}
