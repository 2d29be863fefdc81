/*
 * Holds the result, label and use case of a suspended SessionSyncUseCase.migrateSession call. On
 * resume it flags label's top bit and calls migrateSession again on the saved use case, with null
 * arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProcessSuspendContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final SessionSyncUseCase useCase;

   public ProcessSuspendContinuation(SessionSyncUseCase useCase, Continuation continuation) {
	  super(continuation);
	  this.useCase = useCase;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	  this.result = result;
	  this.label |= Integer.MIN_VALUE;
	  return this.useCase.migrateSession(null, null, this);
   }
}
