/*
 * Coroutine context element that carries a Dispatcher under one static key. The get, minusKey and
 * plus operations are handed to the Dispatch helpers with this element.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class DispatcherElement implements CoroutineContext.Element {

    /**
     * The single key that every instance reports from getKey.
     */
    public static final WidgetHelper2 Key = new WidgetHelper2(10);

    public final Dispatcher delegate;

     public DispatcherElement(Dispatcher delegate) {
        this.delegate = delegate;
     }

     @Override
     public final Object fold(Object initial, Function2 operation) {
        // A single element folds by applying the operation once, to the initial value and this
        // element.
        return operation.invoke(initial, this);
     }

     @Override
     public final CoroutineContext.Element get(CoroutineContext.Key key) {
        return Dispatch.get(this, key);
     }

     @Override
     public final CoroutineContext.Key getKey() {
        return Key;
     }

     @Override
     public final CoroutineContext minusKey(CoroutineContext.Key key) {
        return Dispatch.minusKey(this, key);
     }

     @Override
     public final CoroutineContext plus(CoroutineContext context) {
        return Dispatch.plus(this, context);
     }
}
