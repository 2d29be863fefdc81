package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Both kinds behave alike except in getKey.
 */
public final class ContextElement implements CoroutineContext.Element, CoroutineKey {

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
                return Dispatch.plusContext(this, context);
            default:
                return Dispatch.plusContext(this, context);
        }
    }

    @Override
    public final CoroutineContext.Element get(CoroutineKey key) {
        switch (this.kind) {
            case 0:
                return Dispatch.getElement(this, key);
            default:
                return Dispatch.getElement(this, key);
        }
    }

    @Override
    public final Object fold(Object initial, PairFunction operation) {
        switch (this.kind) {
            case 0:
                return operation.invoke(initial, this);
            default:
                return operation.invoke(initial, this);
        }
    }

    @Override
    public final CoroutineContext minusKey(CoroutineKey key) {
        switch (this.kind) {
            case 0:
                return Dispatch.minusElement(this, key);
            default:
                return Dispatch.minusElement(this, key);
        }
    }

    /**
     * Every kind-0 element is keyed by KEY_INSTANCE, so kind-0 elements replace one another in a
     * context. Any other element is its own key.
     */
    @Override
    public final CoroutineKey getKey() {
        switch (this.kind) {
            case 0:
                return KEY_INSTANCE;
            default:
                return this;
        }
    }
}
