package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

/**
 * A single element serving as a whole context: fold calls the function once with this element.
 * plus, get and minusKey defer to Dispatch, and only get and minusKey can be overridden.
 */
public abstract class AbstractContextElement implements CoroutineContext.Element {
    public final CoroutineKey key;

    public AbstractContextElement(CoroutineKey coroutineKey) {
        this.key = coroutineKey;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        return Dispatch.C(this, coroutineContext);
    }

    @Override
    public final Object fold(Object obj, Function2 function2) {
        return function2.invoke(obj, this);
    }

    @Override
    public CoroutineContext.Element get(CoroutineKey coroutineKey) {
        return Dispatch.u(this, coroutineKey);
    }

    @Override
    public final CoroutineKey getKey() {
        return this.key;
    }

    @Override
    public CoroutineContext minusKey(CoroutineKey coroutineKey) {
        return Dispatch.z(this, coroutineKey);
    }
}
