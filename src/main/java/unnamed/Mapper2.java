/*
 * Declares a mapping in both a plain form and a suspending form.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface Mapper2 {
    Object map(Object obj);

    Object mapSuspend(Object obj, Continuation continuation);
}
