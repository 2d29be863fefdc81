/*
 * Coroutine continuation for TaskActions.removeTasksForUuids that keeps the call's locals, such as
 * the date, iterators and counters, across suspensions.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.time.LocalDate;
import java.util.Iterator;

public final class ProgressContinuation extends ContinuationImpl {
   public LocalDate date;
   public ll5Snapshot snapshot;
   public CheckInInteractor interactor;
   public Iterator taskIterator;
   public DetailTaskTree task;
   public Iterator childIterator;
   public int index;
   public int step;
   public int total;
   public Object result;
   public int label;
   public final TaskActions this$0;

   public ProgressContinuation(TaskActions actions, Continuation completion) {
      super(completion);
      this.this$0 = actions;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      int flags = this.label;
      int signBit = Integer.MIN_VALUE;
      // Setting the sign bit of label marks this call as a resumption before the method is
      // re-entered with this continuation.
      this.label = flags | signBit;
      return this.this$0.removeTasksForUuids(null, null, null, null, this);
   }
}
