/*
 * A TextException that passes its message straight to the superclass.
 */
package unnamed;

public final class TextMessageException extends TextException {
   public TextMessageException(String message) {
      super(message);
   }
}
