/*
 * Suspension frame for the static ComponentContainerHelper.refreshTaskTimerWidget; it keeps only
 * the receiver, the resume value and the label. On resume it stores the result, sets label's sign
 * bit and calls that method with the receiver and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SimpleResultContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final ComponentContainerHelper receiver;

   public SimpleResultContinuation(ComponentContainerHelper receiver, Continuation completion) {
      super(completion);
      this.receiver = receiver;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return ComponentContainerHelper.refreshTaskTimerWidget(this.receiver, this);
   }
}
