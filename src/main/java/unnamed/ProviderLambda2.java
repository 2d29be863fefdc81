/*
 * Zero-argument callback bound to a TaskCardBinder, with the behaviour chosen by kind. Kind 0
 * touches the binder's secondary goal action. Kind 1 forwards the current card and task state to
 * the binder's task action handler. Any other kind returns the binder's current task state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProviderLambda2 implements Function0 {
   public final int kind;
   public final TaskCardBinder binder;

   public ProviderLambda2(TaskCardBinder binder, int kind) {
      this.kind = kind;
      this.binder = binder;
   }

   @Override
   public Object invoke() {
      int kind = this.kind;
      UnitValue unit = UnitValue.INSTANCE;
      TaskCardBinder binder = this.binder;
      // kind is fixed at construction, so each instance always takes the same branch.
      switch (kind) {
         case 0: {
            ((TaskCardCallbacks)binder.goalActions.secondary).getClass();
            return unit;
         }
         case 1: {
            TaskCardView card = binder.taskCardRef;
            // A missing card makes this a no-op that still returns unit; a present card with null
            // state goes to CoroutineErrors.fail.
            if (card != null) {
               TaskCardActions actions = binder.goalActions;
               TaskListAtDateTaskCardUiModel state = binder.taskState;
               if (state != null) {
                  actions.handleTaskAction(card, state);
               } else {
                  CoroutineErrors.fail("Required value was null.");
                  unit = null;
               }
            }

            return unit;
         }
         default:
            return binder.taskState;
      }
   }
}
