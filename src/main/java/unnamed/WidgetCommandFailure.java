/*
 * Protobuf lite builder that only passes the wrapped message to its superclass.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WidgetCommandFailure extends GeneratedMessageLite.Builder {
   public WidgetCommandFailure(GeneratedMessageLite wrapped) {
      super(wrapped);
   }
}
