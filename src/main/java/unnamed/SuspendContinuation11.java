/*
 * Coroutine state for the suspending GoalTaskRelationDao.refreshTaskById: label and delegate hold
 * progress between suspensions, and invokeSuspend re-enters that method with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
   public GoalTaskRelationDao delegate;
   public Object result;
   public int label;
   public final GoalTaskRelationDao continuationOwner;

   public SuspendContinuation11(GoalTaskRelationDao owner, Continuation completion) {
      super(completion);
      this.continuationOwner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // -Integer.MIN_VALUE overflows to Integer.MIN_VALUE, so this sets the top bit of label.
      this.label |= -Integer.MIN_VALUE;
      return GoalTaskRelationDao.refreshTaskById(this.continuationOwner, null, this);
   }
}
