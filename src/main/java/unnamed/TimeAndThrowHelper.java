/*
 * Combines static helpers that build a message and throw a specific exception with a
 * DeadlineClockSource. getState snapshots wall-clock time together with elapsed realtime.
 */
package unnamed;

import android.os.SystemClock;
import com.google.protobuf.InvalidProtocolBufferException;

import com.alipay.android.phone.mrpc.core.HttpException;

public final class TimeAndThrowHelper implements DeadlineClockSource {
    public final int kind;

    public TimeAndThrowHelper() {
        this.kind = 0;
    }

    public TimeAndThrowHelper(QuantityLogEditorDomainAdapter adapter, int i) {
        this.kind = i;
    }

    public static void throwIllegalState() {
        throw new IllegalStateException();
    }

    /**
     * length only sets the StringBuilder's initial capacity and does not appear in the message;
     * serializedSize -5 gives "serialized size must be non-negative, was -5".
     */
    public static void throwNegativeSerializedSize(int length, int serializedSize) {
        String message = new StringBuilder(length).append("serialized size must be non-negative, was ").append(serializedSize).toString();
        throw new IllegalStateException(message);
    }

    public static void throwParameterMismatch(int expectedCount, int actualCount, Object expectedTypes, Object actualTypes) {
        // Parts are joined with no separators: types "A" and "B", expected 2 and actual 3 give
        // "AB2 parameters found 3".
        String message = "" + expectedTypes + actualTypes + expectedCount + " parameters found " + actualCount;
        throw new IllegalArgumentException(message);
    }

    public static void throwHttpException(Object failure, Integer code) throws HttpException {
        // failure is turned into text by concatenation, so null becomes "null".
        throw new HttpException(code, "" + failure);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    public static void throwIllegalArgument(String prefix, Object suffix) {
        String message = new StringBuilder(prefix).append(suffix).toString();
        throw new IllegalArgumentException(message);
    }

    public static void throwCheckedException() throws InvalidProtocolBufferException {
        throw new InvalidProtocolBufferException((String) null);
    }

    public static void throwCheckedExceptionWithMessage(String message) throws NetworkIoException {
        throw new NetworkIoException(message);
    }

    public static void throwIllegalArgumentMessage(String prefix, Object value) {
        throw new IllegalArgumentException(new StringBuilder(prefix).append(value).toString());
    }

    @Override // unnamed.DeadlineClockSource
    public DeadlineClock getState() {
        switch (this.kind) {
            case 0:
                // Each call pairs System.currentTimeMillis, which follows the wall clock and can
                // jump, with SystemClock.elapsedRealtime, which counts up since boot including
                // deep sleep.
                return new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime());
            case 1:
                return new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime());
            default:
                return new DeadlineClock(System.currentTimeMillis(), SystemClock.elapsedRealtime());
        }
    }
}
