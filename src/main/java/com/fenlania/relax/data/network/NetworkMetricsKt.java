/*
 * Default plumbing for network attempt metrics: a monotonic clock, random UUID correlation ids
 * hashed to SHA-256 hex, and a sink that logs each metric. The sink writes a structured
 * diagnostics event when the current diagnostic context has an operation, and a plain info line
 * otherwise.
 */
package com.fenlania.relax.data.network;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

import kotlin.text.Regex;
import unnamed.AppLog;
import unnamed.DiagnosticContext;
import unnamed.ObjectPair;
import unnamed.SyncDiagnostics;

public final class NetworkMetricsKt {
    private static final long NANOS_PER_MILLISECOND = 1000000L;
    /**
     * Wires monotonicMillis, newRawCorrelationId, sha256Hex and recordDefaultMetric into the
     * shared runtime.
     */
    private static final NetworkMetricRuntime DEFAULT_NETWORK_METRIC_RUNTIME = new NetworkMetricRuntime(NetworkMetricsKt::monotonicMillis, NetworkMetricsKt::newRawCorrelationId, NetworkMetricsKt::sha256Hex, NetworkMetricsKt::recordDefaultMetric);
    /**
     * Exactly 64 lowercase hex characters, which is the length of a SHA-256 digest written as two
     * characters per byte.
     */
    static final Regex CORRELATION_DIGEST = new Regex("[0-9a-f]{64}");

    public static final NetworkMetricRuntime getDEFAULT_NETWORK_METRIC_RUNTIME() {
        return DEFAULT_NETWORK_METRIC_RUNTIME;
    }

    /**
     * Hashes the UTF-8 bytes of the string; the 32-byte digest becomes 64 lowercase hex
     * characters, which matches CORRELATION_DIGEST.
     */
    public static final String sha256Hex(String $this$sha256Hex) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = $this$sha256Hex.getBytes(StandardCharsets.UTF_8);
            byte[] digestBytes = messageDigest.digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (byte digestByte : digestBytes) {
                hex.append(toHexByteText(digestByte));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this exception is rethrown unchecked
            // instead of being declared.
            throw sneakyThrow(e);
        }
    }

    static final CharSequence toHexByteText(byte it) {
        // %02x on a Byte treats negative values as unsigned, so -1 becomes "ff" and 10 becomes
        // "0a", always two characters.
        return String.format("%02x", Arrays.copyOf(new Object[]{it}, 1));
    }

    static final String newRawCorrelationId() {
        return UUID.randomUUID().toString();
    }

    static final void recordDefaultMetric(NetworkAttemptMetric $this$recordDefaultMetric) {
        DiagnosticContext context = SyncDiagnostics.currentContext.get();
        // With an active diagnostic operation, the metric joins that operation's event log as
        // seven named fields. Otherwise it is flattened into one info message.
        if ((context != null ? context.operation : null) != null) {
            ObjectPair[] pairs = new ObjectPair[7];
            String endpointTemplate = $this$recordDefaultMetric.getEndpointTemplate();
            pairs[0] = new ObjectPair("endpoint", endpointTemplate);
            Long latencyMillis = $this$recordDefaultMetric.getLatencyMillis();
            pairs[1] = new ObjectPair("latencyMs", latencyMillis);
            Integer httpStatus = $this$recordDefaultMetric.getHttpStatus();
            pairs[2] = new ObjectPair("httpStatus", httpStatus);
            String businessCode = $this$recordDefaultMetric.getBusinessCode();
            pairs[3] = new ObjectPair("businessCode", businessCode);
            NetworkMetricFailureKind failureKind = $this$recordDefaultMetric.getFailureKind();
            pairs[4] = new ObjectPair("failureKind", failureKind);
            Integer attempt = $this$recordDefaultMetric.getAttempt();
            pairs[5] = new ObjectPair("attempt", attempt);
            String correlationDigest = $this$recordDefaultMetric.getCorrelationDigest();
            pairs[6] = new ObjectPair("correlationDigest", correlationDigest);
            SyncDiagnostics.logEvent("network.attempt", pairs);
        } else {
            String message = "NetworkAttemptMetric endpoint=" + $this$recordDefaultMetric.getEndpointTemplate() + " latencyMillis=" + $this$recordDefaultMetric.getLatencyMillis() + " httpStatus=" + $this$recordDefaultMetric.getHttpStatus() + " businessCode=" + $this$recordDefaultMetric.getBusinessCode() + " failureKind=" + $this$recordDefaultMetric.getFailureKind() + " attempt=" + $this$recordDefaultMetric.getAttempt() + " correlationDigest=" + $this$recordDefaultMetric.getCorrelationDigest();
            AppLog.logInfo(message);
        }

    }

    static final long monotonicMillis() {
        // nanoTime has no fixed origin, so these values only mean something as differences. For
        // example, two readings 5,000,000 ns apart differ by 5 ms.
        return System.nanoTime() / NANOS_PER_MILLISECOND;
    }

    /**
     * 不声明受检异常地重新抛出原异常
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
