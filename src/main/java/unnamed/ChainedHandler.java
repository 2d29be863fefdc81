package unnamed;

/**
 * Exception handler element whose pre-handler initially refers to itself.
 */
public final class ChainedHandler extends kotlin.coroutines.AbstractCoroutineContextElement implements kotlinx.coroutines.CoroutineExceptionHandler {
   /**
    * Volatile, so a write from one thread is seen by others without locking.
    */
   private volatile Object _preHandler = this;

   public ChainedHandler() {
      super(kotlinx.coroutines.CoroutineExceptionHandler.Key);
   }

   /**
    * Only Android 8.0 and 8.1 (API 26, 27) have the platform's uncaught-exception pre-handler; there
    * the exception is passed to it first, elsewhere nothing happens here.
    */
   @Override
   public void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
      int sdk = android.os.Build.VERSION.SDK_INT;
      if (26 <= sdk && sdk < 28) {
         java.lang.reflect.Method getter = preHandler();
         Object handler = null;
         if (getter != null) {
            try {
               handler = getter.invoke(null);
            } catch (ReflectiveOperationException ignored) {
            }
         }
         if (handler instanceof Thread.UncaughtExceptionHandler) {
            ((Thread.UncaughtExceptionHandler) handler).uncaughtException(Thread.currentThread(), exception);
         }
      }
   }

   /**
    * Looks up the public static Thread.getUncaughtExceptionPreHandler once; the result (null when
    * missing) replaces the self-reference.
    */
   private java.lang.reflect.Method preHandler() {
      Object current = _preHandler;
      if (current != this) {
         return (java.lang.reflect.Method) current;
      }
      java.lang.reflect.Method declared;
      try {
         declared = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
         int modifiers = declared.getModifiers();
         if (!java.lang.reflect.Modifier.isPublic(modifiers) || !java.lang.reflect.Modifier.isStatic(modifiers)) {
            declared = null;
         }
      } catch (Throwable e) {
         declared = null;
      }
      _preHandler = declared;
      return declared;
   }
}
