/*
 * A coroutine context element that is also a key, with one shared instance for each kind. In both
 * kinds, plus, get and minusKey delegate to Dispatch, and fold applies the operation once to this
 * element. The kinds differ only in getKey. A kind-0 element reports KEY_INSTANCE, so every kind-0
 * element shares one key. Any other kind reports itself, so VALUE_INSTANCE is its own key.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextElement implements CoroutineContext.Element, CoroutineContext.Key {

    public static final ContextElement KEY_INSTANCE = new ContextElement(0);
    public static final ContextElement VALUE_INSTANCE = new ContextElement(1);
    public final int kind;

    public ContextElement(int kind) {
        this.kind = kind;
    }

    @Override
    public final CoroutineContext plus(CoroutineContext context) {
        switch (this.kind) {
            case 0:
                return Dispatch.plus(this, context);
            default:
                return Dispatch.plus(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return Dispatch.get(this, key);
            default:
                return Dispatch.get(this, key);
        }
    }

    @Override
    public final Object fold(Object initial, kotlin.jvm.functions.Function2 operation) {
        switch (this.kind) {
            case 0:
                // The operation receives the initial value and this element, which is how a
                // context with a single element folds.
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineContext.Key key) {
        switch (this.kind) {
            case 0:
                return Dispatch.minusKey(this, key);
            default:
                return Dispatch.minusKey(this, key);
        }
    }

    @Override
    public final CoroutineContext.Key getKey() {
        switch (this.kind) {
            case 0:
                return KEY_INSTANCE;
            default:
                return this;
        }
    }
}
