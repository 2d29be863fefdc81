/*
 * Base for suspend lambdas that carry a fixed arity. getArity reports the value given at
 * construction. toString renders the lambda through LambdaRenderer when there is no completion and
 * otherwise defers to the superclass.
 */
package unnamed;

import kotlin.jvm.internal.ReflectionFactory;
import kotlin.coroutines.Continuation;

public abstract class SuspendLambda2 extends ContinuationImpl4 implements ArityFunction {
   public final int arity;

   public SuspendLambda2(int arity, Continuation completion) {
      super(completion);
      this.arity = arity;
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
      if (this.getCompletion() == null) {
         ReflectionFactory.instance.getClass();
         return LambdaRenderer.render(this);
      } else {
         return super.toString();
      }
   }
}
