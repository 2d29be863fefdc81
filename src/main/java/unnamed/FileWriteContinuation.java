/*
 * Holds the suspended state of a call to AppUtils3.lockFileWithBackoff, keeping the stream,
 * offset, latest result and step label between suspensions.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.coroutines.Continuation;

public final class FileWriteContinuation extends ContinuationImpl {
    public FileOutputStream stream;
    public long offset;
    public Object result;
    public int label;

    public FileWriteContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before re-entry, and its lower bits are kept.
        this.label |= Integer.MIN_VALUE;
        return AppUtils3.lockFileWithBackoff(null, this);
    }
}
