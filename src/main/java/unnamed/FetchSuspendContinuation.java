/*
 * Holds a suspended TaskSyncCoordinator.applyRecord call's result, its label and the locals it
 * keeps across suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchSuspendContinuation extends ContinuationImpl {
   public FetchConfig config;
   public Object result;
   public final TaskSyncCoordinator coordinator;
   public String key;
   public String url;
   public SyncRecord record;
   public int label;

   public FetchSuspendContinuation(TaskSyncCoordinator coordinator, Continuation continuation) {
	  super(continuation);
	  this.coordinator = coordinator;
   }

   @Override
   public final Object invokeSuspend(Object result) {
	  this.result = result;
	  this.label |= Integer.MIN_VALUE;
	  // This marks label's top bit as a resumed call and re-enters applyRecord with null
	  // arguments; the saved fields carry its state.
	  return this.coordinator.applyRecord(null, null, null, this);
   }
}
