/*
 * Builds single-line diagnostic log records for sync work. A per-thread DiagnosticContext,
 * installed for a coroutine by runWithSyncContext, supplies the operation, owner, epoch, origin,
 * transaction, dialog and request details that logEvent puts before each record's fields. Callers
 * pass key/value pairs, which logEvent filters by name pattern, caps in count and length, and
 * renders through formatValue. Strings that fail the value pattern or are too long appear only as
 * SHA-256 hashes. describeOutcome, logException and logStagedEvent prepare field arrays for
 * logEvent. The logging methods catch any Throwable raised while building or writing a record.
 */
package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.SpreadBuilder;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.ThreadContextElementKt;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

// Safe diagnostics logger with sanitization and allowlist guards.
public final class SyncDiagnostics {

    /**
     * runWithSyncContext binds this as a coroutine context element, so the context follows the
     * coroutine across threads.
     */
    public static final ThreadLocal<DiagnosticContext> currentContext = new ThreadLocal<>();
    /**
     * One random UUID per class load, written as process= in every record; runWithSyncContext
     * calls generateProcessId again to put a fresh id into each copied context.
     */
    public static final String processId = generateProcessId();

    /**
     * Maps a SyncOutcome to field pairs starting with outcome=<kind>, adding retry, reason or
     * count fields for each kind; note that BudgetLimit is reported as Waiting. The instanceof
     * checks run before the equals checks against the singleton outcomes. An unknown subtype
     * throws inside the try and, like any error, yields an empty array, so the record carries no
     * outcome field.
     */
    public static final ObjectPair[] describeOutcome(SyncOutcome outcome) {
        // A null outcome throws here, outside the try.
        outcome.getClass();
        try {
            if (outcome instanceof Failure) {
                Long valueOf$1 = ((Failure) outcome).retryAfterMillis;
                return new ObjectPair[] {new ObjectPair("outcome", "Failure"), new ObjectPair("retryMs", valueOf$1)};
            } else if (outcome instanceof BudgetLimit) {
                return new ObjectPair[] {
                    new ObjectPair("outcome", "Waiting"),
                    new ObjectPair("reason", ((BudgetLimit) outcome).reason),
                    new ObjectPair("retryMs", ((BudgetLimit) outcome).retryMs)
                };
            } else if (outcome instanceof SyncOutcome.Partial) {
                Integer valueOf3 = ((SyncOutcome.Partial) outcome).uploaded;
                Integer valueOf4 = ((SyncOutcome.Partial) outcome).executable;
                Integer valueOf5 = ((SyncOutcome.Partial) outcome).cooling;
                Integer valueOf6 = ((SyncOutcome.Partial) outcome).dependencyBlocked;
                Integer valueOf7 = ((SyncOutcome.Partial) outcome).isolated;
                return new ObjectPair[] {
                    new ObjectPair("outcome", "Partial"),
                    new ObjectPair("uploaded", valueOf3),
                    new ObjectPair("executable", valueOf4),
                    new ObjectPair("cooling", valueOf5),
                    new ObjectPair("dependencyBlocked", valueOf6),
                    new ObjectPair("isolated", valueOf7),
                    new ObjectPair("retryMs", ((SyncOutcome.Partial) outcome).retryMs)
                };
            } else if (outcome instanceof SyncOutcome.Unavailable) {
                return new ObjectPair[] {
                    new ObjectPair("outcome", "Unavailable"),
                    new ObjectPair("reason", ((SyncOutcome.Unavailable) outcome).reason)
                };
            } else if (outcome.equals(SyncOutcome.Success.INSTANCE)) {
                return new ObjectPair[] {new ObjectPair("outcome", "Success")};
            } else if (outcome.equals(SyncOutcome.Offline.INSTANCE)) {
                return new ObjectPair[] {new ObjectPair("outcome", "Offline")};
            } else if (outcome.equals(SyncOutcome.AlreadyRunning.INSTANCE)) {
                return new ObjectPair[] {new ObjectPair("outcome", "AlreadyRunning")};
            } else {
                throw new ErrorContextException(false);
            }
        } catch (Throwable ignored) {
            return new ObjectPair[0];
        }
    }

    /**
     * Writes nothing unless name matches eventNamePattern. The record begins with version, event,
     * process, op, ownerHash and epoch, each shown as none when the context or value is absent.
     * Then come the optional origin, tx, dialog and request parts, followed by the caller's
     * fields.
     */
    public static void logEvent(String name, ObjectPair... fields) {
        fields.getClass();
        try {
            if (SyncPolicy.eventNamePattern.matches(name)) {
                DiagnosticContext current = currentContext.get();

                StringBuilder sb = new StringBuilder();
                sb.append("sync_diag v=1 event=" + name + " process=" + processId + " ");

                sb.append("op=" + (current != null && current.operation != null ?
                        current.operation : "none") + " ownerHash=");

                sb.append((current != null && current.owner != null ? current.owner : "none")
                        + " epoch=" + (current != null && current.epoch != null ? current.epoch : "none") + " ");

                if (current != null && current.origin != null) {
                    SyncDiagnosticOrigin origin = current.origin;
                    // Only trigger and driver go through formatValue; activation and work are
                    // written using their own toString.
                    sb.append("trigger=" + formatValue(origin.trigger) + " driver=" + formatValue(origin.driver) + " activation=" + origin.activation + " work="
                            + origin.work + " ");
                }

                if (current != null && current.transaction != null) {
                    sb.append("tx=" + current.transaction + " ");
                }

                if (current != null && current.dialog != null) {
                    sb.append("dialog=" + formatValue(current.dialog) + " ");
                }

                if (current != null && current.request != null) {
                    sb.append("request=" + formatValue(current.request) + " ");
                }

                // The cap of 24 applies before the name filter, so fields with rejected names
                // still use up slots.
                Iterable<ObjectPair> limitedFields = ArraysKt.take(fields, 24);
                ArrayList<ObjectPair> validFields = new ArrayList<>();
                for (ObjectPair field : limitedFields) {
                    // Fields whose key fails fieldNamePattern are dropped silently. A key that is
                    // not a CharSequence throws ClassCastException, and the outer catch then
                    // suppresses the whole record.
                    if (SyncPolicy.fieldNamePattern.matches((CharSequence) ((ObjectPair) field).first)) {
                        validFields.add(field);
                    }
                }

                for (ObjectPair field : validFields) {
                    String key = (String) field.first;
                    String value = formatValue(field.second);

                    // Each field adds its key, its value, '=' and a space. Example: with the
                    // builder at 2990 characters, a 5-character key and a 4-character value,
                    // 2990+5+4+2 = 3001 > 3000, so the marker is appended and the remaining fields
                    // are dropped. The prefix is not measured against this limit.
                    if (sb.length() + key.length() + value.length() + 2 > 3000) {
                        sb.append("fieldsTruncated=true ");
                        break;
                    } else {
                        sb.append(key).append('=').append(value).append(' ');
                    }
                }

                AppLog.logInfo(sb.toString());
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Logs a throwable under name as the caller's fields, then errorClass, then frame fields.
     * Frames come from the first 64 stack entries, filtered to the app's package prefix. The first
     * three matches are formatted as class.method:line and de-duplicated afterwards, so fewer than
     * three may remain. An error raised entirely outside that package carries no frames.
     */
    public static void logException(String name, Throwable thrown, ObjectPair... customFields) {
        try {
            StackTraceElement[] stackTrace = thrown.getStackTrace();
            stackTrace.getClass();
            // An empty stack trace becomes an empty sequence and contributes no frame fields.
            Sequence<StackTraceElement> framesSource =
                    stackTrace.length == 0 ? SequencesKt.emptySequence() : ArraysKt.asSequence(stackTrace);

            Sequence<StackTraceElement> framesSequence = SequencesKt.take(framesSource, 64);

            // Only frames of the app's own package are kept.
            Sequence<StackTraceElement> sequenceMapping = SequencesKt.filter(framesSequence,
                    frame -> frame.getClassName().startsWith("com.fenlania.relax."));

            Sequence<StackTraceElement> sequenceLimit = SequencesKt.take(sequenceMapping, 3);

            Sequence<ObjectPair> distinctSeq = SequencesKt.distinct(SequencesKt.map(sequenceLimit,
                    frame -> new ObjectPair("frame", frame.getClassName() + "." + frame.getMethodName() + ":" + frame.getLineNumber())));

            Collection<ObjectPair> uniqueFrames = SequencesKt.toList(distinctSeq);

            SpreadBuilder fieldBuilder = new SpreadBuilder(3);

            fieldBuilder.addSpread(customFields);

            ObjectPair errorClassField = new ObjectPair("errorClass", thrown.getClass().getName());
            fieldBuilder.add(errorClassField);

            fieldBuilder.addSpread(uniqueFrames.toArray(new ObjectPair[0]));

            // Caller fields come first, so with 24 or more custom fields logEvent's cap drops
            // errorClass and every frame. Every frame field shares the key frame, so that key can
            // appear up to three times.
            ObjectPair[] finalPairs = (ObjectPair[]) fieldBuilder.toArray(new ObjectPair[fieldBuilder.size()]);

            logEvent(name, finalPairs);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Logs only while a context is set, and only for the first 8 calls per context as counted by
     * its samples counter; each record gets phase=staged after the caller's fields. The counter
     * keeps rising past 8 even though nothing more is written.
     */
    public static void logStagedEvent(String eventName, ObjectPair... extraFields) {
        try {
            DiagnosticContext ctx = currentContext.get();
            if (ctx != null && ctx.samples.incrementAndGet() <= 8) {
                SpreadBuilder builder = new SpreadBuilder(2);

                builder.addSpread(extraFields);
                ObjectPair phaseField = new ObjectPair("phase", "staged");
                builder.add(phaseField);

                ObjectPair[] fieldsArr = (ObjectPair[]) builder.toArray(new ObjectPair[builder.size()]);
                logEvent(eventName, fieldsArr);
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Runs block inside a copy of the current context, or of a fresh empty one when none is set.
     * The copy carries a new UUID string and its own counters map, so counts from this run stay
     * out of any outer context. If building the copy fails, block runs with no context change.
     */
    public static Object runWithSyncContext(String name, ResultMapper block, Continuation continuation) {
        DiagnosticContext diagnosticsCtx = null;
        try {
            DiagnosticContext current = currentContext.get();
            DiagnosticContext base = current != null ? current
                    : new DiagnosticContext(null, null, null, null, null, 511);
            diagnosticsCtx = DiagnosticContext.copyWith$default(base, null, null, null, generateProcessId(), null, null,
                    new ConcurrentHashMap<>(), 239);
        } catch (Throwable ignored) {
        }

        if (diagnosticsCtx == null) {
            return block.invoke(continuation);
        } else {
            // asContextElement sets the ThreadLocal whenever the coroutine runs on a thread and
            // restores the previous value when it suspends or leaves this block.
            return BuildersKt.withContext(ThreadContextElementKt.asContextElement(currentContext, diagnosticsCtx),
                    (scope, blockContinuation) -> block.invoke(blockContinuation), continuation);
        }
    }

    /**
     * Counts only names listed in countedEvents, and only when a context with a counters map is
     * set. In the ConcurrentHashMap from runWithSyncContext, computeIfAbsent is atomic, so
     * concurrent first calls share one counter.
     */
    public static void countEvent(String eventName) {
        try {
            if (SyncPolicy.countedEvents.contains(eventName)) {
                DiagnosticContext current = currentContext.get();
                if (current != null && current.counters != null) {
                    AtomicInteger counter = (AtomicInteger) current.counters.computeIfAbsent(eventName, key -> new AtomicInteger());
                    if (counter != null) {
                        counter.incrementAndGet();
                    }
                }
            }
        } catch (Throwable ignored) {
        }
    }

    /**
     * Returns the input lower-cased with Locale.ROOT when it matches normalizedNamePattern, so the
     * result does not depend on the device locale. Otherwise it returns hash_ followed by the
     * input's SHA-256 hex. A null input throws NullPointerException.
     */
    public static String normalizeName(String input) {
        input.getClass();
        if (SyncPolicy.normalizedNamePattern.matches(input)) {
            String lower = input.toLowerCase(Locale.ROOT);
            lower.getClass();
            return lower;
        } else {
            return "hash_".concat(sha256Truncated(input));
        }
    }

    // Truncate input to 256 chars, append length if > 256, then hash with SHA-256
    public static String sha256Truncated(String input) {
        input.getClass();

        String hashHex = null;
        try {
            int len = input.length();
            int maxLen = 256;

            String truncated = StringsKt.take(input, maxLen);
            // Example: a 300-character input hashes its first 256 characters plus :length=300, so
            // inputs with the same prefix but different lengths get different hashes.
            String suffix = len > maxLen ? ":length=" + len : "";

            String finalInput = truncated.concat(suffix);

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = finalInput.getBytes(Charsets.UTF_8);
            bytes.getClass();

            byte[] digestBytes = digest.digest(bytes);
            digestBytes.getClass();

            // Each of the 32 digest bytes becomes two lowercase hex digits, giving 64 characters.
            // Any failure in the try leaves hashHex null, and the method returns unavailable.
            hashHex = ArraysKt.joinToString(digestBytes, "", "", "", -1, "...", b -> String.format("%02x", b));
        } catch (Throwable ignored) {
        }

        return hashHex == null ? "unavailable" : hashHex;
    }

    // Format a single value: null → "none", primitives → truncated string, enums → truncated name, strings → kept if short and safe, else hashed

    public static String formatValue(Object obj) {
        if (obj == null) {
            return "none";
        }
        if (obj instanceof Integer || obj instanceof Long || obj instanceof Short || obj instanceof Byte
                || obj instanceof Double || obj instanceof Float || obj instanceof Boolean) {
            return StringsKt.take(obj.toString(), 192);
        }
        if (obj instanceof Enum) {
            return StringsKt.take(((Enum<?>) obj).name(), 192);
        }
        if (obj instanceof String) {
            String str = (String) obj;
            // Strings of up to 192 characters that match safeValuePattern are written verbatim;
            // longer strings are hashed even if they match. Types not checked above, such as UUIDs
            // or collections, print as unsupported.
            if (str.length() <= 192 && SyncPolicy.safeValuePattern.matches((CharSequence) obj)) {
                return str;
            }
            return "hash_".concat(sha256Truncated(str));
        }
        return "unsupported";
    }

    public static String generateProcessId() {
        String uuid = null;
        try {
            uuid = UUID.randomUUID().toString();
        } catch (Throwable ignored) {
        }
        // Falls back to unavailable if UUID generation throws.
        return uuid == null ? "unavailable" : uuid;
    }

    /**
     * Converts a System.nanoTime start into whole milliseconds, truncating toward zero and
     * clamping negative results to 0. Example: a difference of 2,500,000 ns gives 2.
     */
    public static final long elapsedMillis(long startNanos) {
        long diffNanos = System.nanoTime() - startNanos;
        long elapsedMs = diffNanos / 1_000_000L;
        return elapsedMs < 0L ? 0L : elapsedMs;
    }
}
