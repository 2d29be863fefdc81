/*
 * Adapts one of two delegate types to both SuspendResolver and SuspendAction. Kind 0 means the
 * delegate is a LegacySuspendAction, and any other kind means a RequestPayload. run() forwards its
 * arguments and returns whatever the delegate returns, including a suspension marker.
 * getDescriptor() returns the delegate's connection field.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class DelegatingResolver implements SuspendResolver, SuspendAction {
   public final int kind;
   public final Object delegate;

   public DelegatingResolver(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   @Override
   public final Object run(String name, ResultMapper mapper, Continuation continuation) {
      int mode = this.kind;
      Object target = this.delegate;
      Object result;
      // A delegate whose type does not match kind fails this cast with ClassCastException.
      switch(mode) {
      case 0:
         result = ((LegacySuspendAction)target).run(name, mapper, continuation);
         break;
      default:
         result = ((RequestPayload)target).run(name, mapper, continuation);
      }

      return result;
   }

   @Override
   public final SqlConnection getDescriptor() {
      SqlConnection connection;
      switch(this.kind) {
      case 0:
         connection = ((LegacySuspendAction)this.delegate).connection;
         break;
      default:
         connection = ((RequestPayload)this.delegate).connection;
      }

      return connection;
   }
}
