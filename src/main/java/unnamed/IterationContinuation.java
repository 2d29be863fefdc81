/*
 * Suspension frame for TaskSyncCoordinator.processResponses: its public fields keep a key, a
 * collection, two iterators, the current element and four ints between suspensions. On resume,
 * invokeSuspend stores the result and sets label's sign bit. It then calls processResponses again
 * with this frame, passing null as the first argument.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Collection;
import java.util.Iterator;

public final class IterationContinuation extends ContinuationImpl {
   public String key;
   public Collection collection;
   public Iterator outerIterator;
   public Object current;
   public Iterator innerIterator;
   public int firstInt;
   public int secondInt;
   public int thirdInt;
   public int fourthInt;
   public Object result;
   public int label;
   public final TaskSyncCoordinator receiver;

   public IterationContinuation(TaskSyncCoordinator receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.processResponses(null, this);
   }
}
