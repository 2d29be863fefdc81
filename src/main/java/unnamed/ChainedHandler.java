package unnamed;

/**
 * Exception handler element whose pre-handler initially refers to itself.
 */
public final class ChainedHandler extends ContextElementBase implements ExceptionHandlerElement {
   /**
    * Volatile, so a write from one thread is seen by others without locking.
    */
   private volatile Object _preHandler = this;

   public ChainedHandler() {
      super(HandlerKeys.exceptionHandler);
   }
}
