/*
 * Flow collector that fails on the first value emitted to it: emit ignores the value and
 * continuation and rethrows the stored failure as it is, checked or not. It never completes
 * normally.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ThrowingCompletion implements FlowValueCollector {
   public final Throwable failure;

   public ThrowingCompletion(Throwable failure) {
      super();
      this.failure = failure;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      throw sneakyThrow(this.failure);
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
