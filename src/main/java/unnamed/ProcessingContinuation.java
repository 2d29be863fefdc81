/*
 * Suspension frame for the static WidgetRegistry.runAllSequentially; it holds a cache reference,
 * the current action, an iterator and an index between suspensions. On resume it stores the
 * result, sets label's sign bit and re-enters that method with null for both leading arguments.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

public final class ProcessingContinuation extends ContinuationImpl {
   public Ref.ObjectRef cache;
   public in3 action;
   public Iterator iterator;
   public int index;
   public Object result;
   public int label;

   public ProcessingContinuation(Continuation completion) {
      super(completion);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return WidgetRegistry.runAllSequentially(null, null, this);
   }
}
