/*
 * Unchecked wrapper carrying an IOException in a final field and in a reassignable current field.
 */
package unnamed;

import java.io.IOException;

public final class WrappedIoException extends RuntimeException {
   public final IOException cause;
   public IOException currentCause;

   public WrappedIoException(IOException cause) {
      super(cause);
      this.cause = cause;
      this.currentCause = cause;
   }
}
