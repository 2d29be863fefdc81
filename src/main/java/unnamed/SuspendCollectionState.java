/*
 * Continuation frame for ItemProcessor.processItems that keeps a key, the items, an iterator and
 * three counters across suspension. On resume it stores the value, sets the top bit of state, and
 * calls processItems again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class SuspendCollectionState extends ContinuationImpl {
    public Object result;
    public int state;
    public final ItemProcessor owner;

    public String key;
    public int size;
    public int count;
    public int index;
    public Iterator iterator;
    public Collection items;

    public SuspendCollectionState(ItemProcessor context, Continuation continuation) {
        super(continuation);
        owner = context;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        state |= Integer.MIN_VALUE;
        return owner.processItems(null, this);
    }
}
