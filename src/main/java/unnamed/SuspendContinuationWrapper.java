/*
 * Resumption state for SessionPublisher.publishToken. invokeSuspend stores the result, sets
 * label's sign bit and calls publishToken again with null and this continuation. cachedKey,
 * cachedSource and savedIndex are not set anywhere in this class.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationWrapper extends ContinuationImpl {
   public AccountState3 cachedKey;
   public ResultHandler cachedSource;
   public int savedIndex;
   public Object result;
   public int label;
   public final SessionPublisher owner;

   public SuspendContinuationWrapper(SessionPublisher owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.owner.publishToken(null, this);
   }
}
