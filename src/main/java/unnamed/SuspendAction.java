/*
 * Declares one suspend-style callback that takes a name, a result mapper and a continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public interface SuspendAction {
   Object run(String name, ResultMapper mapper, ContinuationImpl continuation);
}
