/*
 * Mapper that refreshes the bound dialog fragment with its stored adapter whenever it is invoked,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class WrappedInvokeLambda implements ResultMapper {
   public final int branch;
   public final TaskQuantityDataDialogFragment receiver;
   public final LogItemAdapter argument;

   public WrappedInvokeLambda(TaskQuantityDataDialogFragment receiver, LogItemAdapter argument, int branch) {
      this.branch = branch;
      this.receiver = receiver;
      this.argument = argument;
   }

   @Override
   public final Object invoke(Object value) {
      int branch = this.branch;
      Unit unit = Unit.INSTANCE;
      LogItemAdapter argument = this.argument;
      TaskQuantityDataDialogFragment receiver = this.receiver;
      // Branch 0 expects a PeriodState and any other branch a TaskSnapshot. A value of the wrong
      // type fails the cast, though both branches make the same refresh call.
      switch (branch) {
         case 0:
            PeriodState periodState = (PeriodState) value;
            receiver.refresh(argument);
            return unit;
         default:
            TaskSnapshot taskSnapshot = (TaskSnapshot) value;
            receiver.refresh(argument);
            return unit;
      }
   }
}
