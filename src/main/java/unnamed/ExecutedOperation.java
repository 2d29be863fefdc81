/*
 * Result value recording an operation together with the value it produced; the operation is
 * required, and the value may be null.
 */
package unnamed;

public final class ExecutedOperation implements ExecutionResult {
   public final Operation operation;
   public final Object value;

   public ExecutedOperation(Operation operation, Object value) {
      super();
      // getClass throws NullPointerException for a null operation before any field is set.
      operation.getClass();
      this.operation = operation;
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ExecutedOperation)) {
         return false;
      } else {
         ExecutedOperation executed = (ExecutedOperation)other;
         if (!ObjectEquality.equalsNullSafe(this.operation, executed.operation)) {
            return false;
         }
         if (!ObjectEquality.equalsNullSafe(this.value, executed.value)) {
            return false;
         }
         return true;
      }
   }

   @Override
   public int hashCode() {
      // Example: an operation hash of 2 and a null value give 2 * 31 + 0 = 62, which matches
      // equals, since equals treats two null values as equal.
      int hash = this.operation.hashCode() * 31;
      Object value = this.value;
      return hash + (value == null ? 0 : value.hashCode());
   }

   @Override
   public String toString() {
      StringBuilder builder = (new StringBuilder("Executed(operation=")).append(this.operation).append(", value=");
      return StringBuilders.appendValue(builder, this.value, ')');
   }
}
