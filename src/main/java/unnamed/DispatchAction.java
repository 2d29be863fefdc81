/*
 * Wraps the payload of a stored item event in a command and passes it to the owning dispatcher's
 * callback when invoked as a no-argument function; it always returns the Unit instance.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import unnamed.DispatchActionTypes.EventDispatcher;
import unnamed.DispatchActionTypes.PrimaryItemCommand;
import unnamed.DispatchActionTypes.PrimaryItemEvent;
import unnamed.DispatchActionTypes.SecondaryItemCommand;
import unnamed.DispatchActionTypes.SecondaryItemEvent;

public final class DispatchAction implements Function0 {
   public final int kind;
   public final EventDispatcher owner;
   public final ItemEvent source;

   public DispatchAction(EventDispatcher owner, ItemEvent source, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      EventDispatcher dispatcher = this.owner;
      ItemEvent event = this.source;
      // Kind 0 expects a primary event and any other value a secondary one; a mismatched event
      // type makes the cast throw ClassCastException.
      switch (this.kind) {
         case 0:
            dispatcher.handlers.callback.invoke(new PrimaryItemCommand(((PrimaryItemEvent)event).payload));
            break;
         default:
            dispatcher.handlers.callback.invoke(new SecondaryItemCommand(((SecondaryItemEvent)event).payload));
      }
      return UnitValue.INSTANCE;
   }
}
