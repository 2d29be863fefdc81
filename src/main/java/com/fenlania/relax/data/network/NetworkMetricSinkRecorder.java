package com.fenlania.relax.data.network;

/**
 * Stateless sink that forwards every attempt metric to recordAttemptMetric.
 */
public final class NetworkMetricSinkRecorder implements NetworkMetricSink {
    @Override
    public final void record(NetworkAttemptMetric metric) {
        NetworkMetricsKt.recordAttemptMetric(metric);
    }
}
