/*
 * Base for a coroutine context element that stores its key once and forwards plus, get and
 * minusKey to Dispatch helpers. fold needs no helper, since a single element is folded by one
 * call.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractContextElement implements CoroutineContext.Element {
    /**
     * Fixed at construction and returned unchanged by getKey.
     */
    public final CoroutineContext.Key key;

    public AbstractContextElement(CoroutineContext.Key coroutineKey) {
        this.key = coroutineKey;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Dispatch.plus(this, coroutineContext);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        // Applies the operation once, with the initial value and this element as its only item.
        return function2.invoke(obj, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineContext.Key coroutineKey) {
        return Dispatch.get(this, coroutineKey);
    }

    @Override
    public final CoroutineContext.Key getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineContext.Key coroutineKey) {
        return Dispatch.minusKey(this, coroutineKey);
    }
}
