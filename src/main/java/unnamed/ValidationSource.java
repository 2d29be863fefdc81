package unnamed;

import kotlin.coroutines.Continuation;

public interface ValidationSource extends SuspendAction {
   Boolean checkValid(Continuation continuation);

   Object validate(TransactionMode mode, SuspendFunction2 task, TransactionContinuation continuation);
}
