package unnamed;

/**
 * Wraps a generated message as a UserState and adds no behaviour of its own.
 */
public final class WidgetActionFailure extends UserState {
   public WidgetActionFailure(GeneratedMessageBase wrapped) {
      super(wrapped);
   }
}
