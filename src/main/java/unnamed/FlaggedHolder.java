/*
 * Coroutine context element under the given key, carrying a mutable active flag; it also exposes a
 * shared WidgetHelper2 built with 15.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class FlaggedHolder extends AbstractContextElement {
    public static final WidgetHelper2 DEFAULT_CAPACITY = new WidgetHelper2(15);

    public boolean active;

    public FlaggedHolder(CoroutineContext.Key valueSerializer) {
        super(valueSerializer);
    }
}
