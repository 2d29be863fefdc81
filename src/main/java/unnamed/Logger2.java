package unnamed;

import java.util.Map;

public interface Logger2 {
   void log(String message, int code, Throwable error, byte[] payload, Map extras);

   /**
    * Stops the caller with an IllegalStateException carrying the message (Kotlin's error()); the
    * callers' return after it only satisfies the compiler.
    */
   static void fail(String message) {
      throw new IllegalStateException(message);
   }

   static void fail(String message, Throwable cause) {
      throw new IllegalStateException(message, cause);
   }

   static void fail() {
      throw new IllegalStateException();
   }

   /** The illegal-state failure (ErrorReporter2.illegalState) under the name WidgetActionHandler calls. */
   static void illegalState(String message) {
      ErrorReporter2.illegalState(message);
   }

   /** The illegal-argument failure (CoroutineErrors.illegalArgument) under the name CommonUtils calls. */
   static void illegalArgument(String message) {
      CoroutineErrors.illegalArgument(message);
   }

   /**
    * The failed check (AppLog.logError: throws IllegalStateException with the message, as Kotlin's
    * checkNotNull/check do) under the name RowActionCodec calls.
    */
   static void logError(String message) {
      AppLog.logError(message);
   }

   /** The warning log (AppLog.logWarning) under the name RowActionCodec calls. */
   static void logWarning(String message) {
      AppLog.logWarning(message);
   }
}
