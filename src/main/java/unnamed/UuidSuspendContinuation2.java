/*
 * Saved state of a suspended DateFormatter.format call. It keeps the label, the result, and the
 * action, id, filter and step values across suspension. On resume it sets label's sign bit and
 * calls format again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.UUID;

public final class UuidSuspendContinuation2 extends ContinuationImpl {
    public int label;
    public Object result;
    public EditorAction editorAction;
    public UUID uuid;
    public SessionItemFilter itemFilter;
    public SessionStep step;
    public final DateFormatter formatter;

    public UuidSuspendContinuation2(DateFormatter dateFormatter, Continuation continuationImpl3) {
        super(continuationImpl3);
        this.formatter = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.formatter.format(null, null, this);
    }
}
