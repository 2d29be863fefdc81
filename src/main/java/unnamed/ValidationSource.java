/*
 * Suspend-style contract: checkValid reports validity through a Continuation, and validate takes a
 * mode, a two-argument function and a TransactionContinuation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;

public interface ValidationSource extends SuspendAction {
   Boolean checkValid(Continuation continuation);

   Object validate(TransactionMode mode, Function2 task, TransactionContinuation continuation);
}
