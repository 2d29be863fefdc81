/*
 * Protobuf lite builder that only hands its wrapped message to the superclass.
 */
package unnamed;
import com.google.protobuf.GeneratedMessageLite;

public final class WidgetActionFailure extends GeneratedMessageLite.Builder {
   public WidgetActionFailure(GeneratedMessageLite wrapped) {
      super(wrapped);
   }
}
