/*
 * Continuation frame for a suspending DateFormatter.format call, with fields for an iterator,
 * items and an index that survive a suspension. Resuming stores the result and re-enters format
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

public final class SuspendIterationState extends ContinuationImpl {
    public Object result;
    public int stateLabel;
    public Iterator iterator;
    public SaveQuantityLogOutcome items;
    public int index;
    public final DateFormatter outer;

    public SuspendIterationState(DateFormatter dateFormatter, Continuation continuation3) {
        super(continuation3);
        this.outer = dateFormatter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the frame as resumed rather than new.
        this.stateLabel |= Integer.MIN_VALUE;
        DateFormatter formatter = this.outer;
        return formatter.format(null, this);
    }
}
