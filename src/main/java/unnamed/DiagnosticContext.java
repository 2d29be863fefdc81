/*
 * Immutable bundle of diagnostic labels plus a sample counter and a concurrent map of counters.
 * The mask constructor builds a fresh context whose counters map is always new and empty.
 * copyWith$default derives a new context that always keeps the source's operation and the very
 * same samples counter, so contexts derived from one another share that counter. equals, hashCode
 * and toString cover all nine fields.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class DiagnosticContext {
    public final String operation;
    public final String owner;
    public final Long epoch;
    public final SyncDiagnosticOrigin origin;
    public final String transaction;
    public final String dialog;
    public final String request;
    public final AtomicInteger samples;
    public final ConcurrentHashMap counters;

    // Bits of mask select which arguments fall back to their defaults.
    public DiagnosticContext(String operation, String owner, Long epoch, SyncDiagnosticOrigin origin, AtomicInteger samples, int mask) {
        // transaction, dialog and request always start null here. Example: mask 129 (1 + 128)
        // drops operation to null and replaces samples with a new AtomicInteger, keeping owner,
        // epoch and origin as passed.
        this((mask & 1) != 0 ? null : operation, (mask & 2) != 0 ? null : owner, (mask & 4) != 0 ? null : epoch, (mask & 8) != 0 ? null : origin, null, null, null, (mask & 128) != 0 ? new AtomicInteger() : samples, new ConcurrentHashMap());
    }

    // Bits of mask select which fields are taken over from source.
    public static DiagnosticContext copyWith$default(DiagnosticContext source, String owner, Long epoch, SyncDiagnosticOrigin origin, String transaction, String dialog, String request, ConcurrentHashMap counters, int mask) {
        // operation is always taken from source; no mask bit can change it.
        String newOperation = source.operation;
        if ((mask & 2) != 0) {
            owner = source.owner;
        }
        String newOwner = owner;
        if ((mask & 4) != 0) {
            epoch = source.epoch;
        }
        Long newEpoch = epoch;
        if ((mask & 8) != 0) {
            origin = source.origin;
        }
        SyncDiagnosticOrigin newOrigin = origin;
        if ((mask & 16) != 0) {
            transaction = source.transaction;
        }
        String newTransaction = transaction;
        if ((mask & 32) != 0) {
            dialog = source.dialog;
        }
        String newDialog = dialog;
        if ((mask & 64) != 0) {
            request = source.request;
        }
        String newRequest = request;
        AtomicInteger newSamples = source.samples;
        // Bit 256 keeps the source's map; otherwise the passed map is used and must not be null.
        // Example: mask 258 (2 + 256) takes owner and counters from source and every other
        // optional field from the arguments.
        ConcurrentHashMap newCounters = (mask & 256) != 0 ? source.counters : counters;
        // Both getClass calls throw NullPointerException on null, so the new context never gets a
        // null samples or counters from this path.
        newSamples.getClass();
        newCounters.getClass();
        return new DiagnosticContext(newOperation, newOwner, newEpoch, newOrigin, newTransaction, newDialog, newRequest, newSamples, newCounters);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DiagnosticContext)) {
            return false;
        }
        DiagnosticContext diagnosticContext = (DiagnosticContext) obj;
        // samples compares by identity, since AtomicInteger does not override equals, while
        // counters compares by map contents; two contexts are equal only if they share one counter
        // object.
        if (!ObjectEquality.equalsNullSafe(operation, diagnosticContext.operation) || !ObjectEquality.equalsNullSafe(owner, diagnosticContext.owner) || !ObjectEquality.equalsNullSafe(epoch, diagnosticContext.epoch) || !ObjectEquality.equalsNullSafe(origin, diagnosticContext.origin) || !ObjectEquality.equalsNullSafe(transaction, diagnosticContext.transaction) || !ObjectEquality.equalsNullSafe(dialog, diagnosticContext.dialog) || !ObjectEquality.equalsNullSafe(request, diagnosticContext.request) || !ObjectEquality.equalsNullSafe(samples, diagnosticContext.samples) || !ObjectEquality.equalsNullSafe(counters, diagnosticContext.counters)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds the nine fields with a multiplier of 31, where a null field contributes 0;
        // counters and samples are dereferenced directly, so a null counters map throws here.
        int requestHash = 0;
        String operationValue = operation;
        int afterOperation = (operationValue == null ? 0 : operationValue.hashCode()) * 31;
        String ownerValue = owner;
        int afterOwner = (afterOperation + (ownerValue == null ? 0 : ownerValue.hashCode())) * 31;
        Long epochValue = epoch;
        int afterEpoch = (afterOwner + (epochValue == null ? 0 : epochValue.hashCode())) * 31;
        SyncDiagnosticOrigin originValue = origin;
        int afterOrigin = (afterEpoch + (originValue == null ? 0 : originValue.hashCode())) * 31;
        String transactionValue = transaction;
        int afterTransaction = (afterOrigin + (transactionValue == null ? 0 : transactionValue.hashCode())) * 31;
        String dialogValue = dialog;
        int afterDialog = (afterTransaction + (dialogValue == null ? 0 : dialogValue.hashCode())) * 31;
        String requestValue = request;
        if (requestValue != null) {
            requestHash = requestValue.hashCode();
        }
        return this.counters.hashCode() + ((this.samples.hashCode() + ((afterDialog + requestHash) * 31)) * 31);
    }

    public final String toString() {
        return "DiagnosticContext(operation=" + operation + ", owner=" + owner + ", epoch=" + epoch + ", origin=" + origin + ", transaction=" + transaction + ", dialog=" + dialog + ", request=" + request + ", samples=" + this.samples + ", counters=" + this.counters + ")";
    }

    /**
     * Only samples is checked for null; counters is stored as given even if null.
     */
    public DiagnosticContext(String operation, String owner, Long epoch, SyncDiagnosticOrigin origin, String transaction, String dialog, String request, AtomicInteger samples, ConcurrentHashMap counters) {
        samples.getClass();
        this.operation = operation;
        this.owner = owner;
        this.epoch = epoch;
        this.origin = origin;
        this.transaction = transaction;
        this.dialog = dialog;
        this.request = request;
        this.samples = samples;
        this.counters = counters;
    }
}
