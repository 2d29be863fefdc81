package unnamed;

/**
 * Wraps a generated message as a UserState and adds no behaviour of its own.
 */
public final class WidgetCommandFailure extends UserState {
   public WidgetCommandFailure(GeneratedMessageBase wrapped) {
      super(wrapped);
   }
}
