/*
 * Reduce result that carries a TimerCommand to dispatch; equality, hashing and text all delegate
 * to that command, which must be non-null for equals and hashCode to work.
 */
package unnamed;

public final class DispatchStop implements ReduceResult {
   public final TimerCommand command;

   public DispatchStop(TimerCommand command) {
      super();
      this.command = command;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DispatchStop)) {
         return false;
      } else {
         DispatchStop stop = (DispatchStop)other;
         return this.command.equals(stop.command);
      }
   }

   @Override
   public int hashCode() {
      return this.command.hashCode();
   }

   @Override
   public String toString() {
      return "DispatchStop(command=" + this.command + ")";
   }
}
