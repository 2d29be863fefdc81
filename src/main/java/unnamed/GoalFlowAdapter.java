/*
 * Function reference of four arguments whose kind, fixed at construction, picks the call made on
 * the bound receiver. Kind 0 turns a goal card action into a card command for the goal-detail
 * screen and submits it. Kind 1 and any other value cast the four arguments to a UUID, a date, a
 * weekday and a continuation. Kind 1 passes them to the week-entry service and any other value to
 * the weekly report sync.
 */
package unnamed;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.util.UUID;

import kotlin.coroutines.Continuation;

public final class GoalFlowAdapter extends NoReceiverFunctionReference implements kotlin.jvm.functions.Function4 {
   public final int kind;

   public GoalFlowAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
      super(arity, flags, owner, receiver, name, signature);
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object bucket, Object payload, Object segment, Object headers) {
      switch (this.kind) {
         case 0: {
            GoalCard card = (GoalCard) bucket;
            CardType cardType = (CardType) payload;
            UpdateScope updateScope = (UpdateScope) segment;
            CardCallbacks callbacks = (CardCallbacks) headers;
            GoalDetailCallbacks that = (GoalDetailCallbacks) this.receiver;
            GoalDetailHost handler = that.host;
            CardActionHandler handlers = handler.cardHandler;

            // A null command means nothing is submitted and the incoming callbacks go unused.
            CardCommand cmd = CardActionHandler.createCommand(handlers, card, cardType, updateScope, CardScreen.GoalDetail);
            if (cmd != null) {
               // Replaces the second callback with one routed through the host
               HostAction adapter = new HostAction(handler, 2);
               // The click, toggle, edit and delete callbacks pass through unchanged.
               CardCallbacks failures = new CardCallbacks(callbacks.onClick, adapter, callbacks.onToggle, callbacks.onEdit, callbacks.onDelete);
               handlers.submitCommand(cmd, failures);
            }

            return UnitValue.INSTANCE;
         }
         case 1:
            // The receiver's result is returned as is, with no wrapping.
            return ((WeekEntryService)this.receiver).ensureWeekEntry((UUID)bucket, (LocalDate)payload, (DayOfWeek)segment, (Continuation)headers);
         default:
            return ((WeeklyReportUseCase)this.receiver).syncWeek((UUID)bucket, (LocalDate)payload, (DayOfWeek)segment, (Continuation)headers);
      }
   }
}
