/*
 * Immutable action that carries one String correlation id. Equality, hashing and the printed form
 * depend only on that id, so completions with equal ids compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UploadCompletion implements UploadCompletionAction {
   public final String correlationId;

   public UploadCompletion(String correlationId) {
      this.correlationId = correlationId;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (!(other instanceof UploadCompletion)) {
            return false;
         }

         UploadCompletion completion = (UploadCompletion)other;
         // Intrinsics.areEqual compares through equals and handles null on either side, so equals
         // accepts a null correlationId.
         if (!Intrinsics.areEqual(this.correlationId, completion.correlationId)) {
            result = false;
         }

         if (!result) {
            return false;
         }
      }

      return result;
   }

   @Override
   public int hashCode() {
      // Dereferences correlationId, so hashing needs a non-null id even though equals does not.
      return this.correlationId.hashCode();
   }

   @Override
   public String toString() {
      // Text form is UploadCompletion(correlationId=<id>), built by appending the id between a
      // fixed prefix and a closing parenthesis.
      StringBuilder builder = new StringBuilder("UploadCompletion(correlationId=");
      builder.append(this.correlationId);
      builder.append(')');
      return builder.toString();
   }
}
