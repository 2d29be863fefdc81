/*
 * Coroutine context element that carries a `SessionScope` under the shared `KEY`. Combining,
 * lookup and removal are handed to `Dispatch`. Because this element is a single entry, `fold`
 * applies the operation exactly once with itself.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import unnamed.LazySessionHolderTypes.SessionScope;

public final class DispatcherContextElement implements CoroutineContext.Element {
	/**
	 * Every instance reports this same key, so a context holds at most one such element.
	 */
	public static final WidgetHelper2 KEY = new WidgetHelper2(3);
	public final SessionScope state;

	public DispatcherContextElement(SessionScope state) {
		this.state = state;
	}

	@Override
	public final CoroutineContext plus(CoroutineContext context) {
		return Dispatch.plus(this, context);
	}

	@Override
	public final CoroutineContext.Element get(CoroutineContext.Key key) {
		return Dispatch.get(this, key);
	}

	@Override
	public final Object fold(Object initial, Function2 operation) {
		return operation.invoke(initial, this);
	}

	@Override
	public final CoroutineContext minusKey(CoroutineContext.Key key) {
		return Dispatch.minusKey(this, key);
	}

	@Override
	public final CoroutineContext.Key getKey() {
		return KEY;
	}
}
