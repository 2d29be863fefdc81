/*
 * Receives each finished attempt metric; NetworkMetricRuntime.recordSafely discards any exception
 * it throws.
 */
package com.fenlania.relax.data.network;

public interface NetworkMetricSink {
    void record(NetworkAttemptMetric metric);
}
