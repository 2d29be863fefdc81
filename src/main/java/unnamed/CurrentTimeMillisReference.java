/*
 * Singleton Function0 that refers to System.currentTimeMillis, so the clock can be passed around
 * as a function; invoke returns the current time in milliseconds as a boxed Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisReference extends FunctionReferenceImpl implements Function0 {
   public static final CurrentTimeMillisReference INSTANCE;

   static {
      // Arity 0 and the JVM signature "currentTimeMillis()J" describe a static method that takes
      // no arguments and returns a long.
      CurrentTimeMillisReference instance = new CurrentTimeMillisReference(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);
      INSTANCE = instance;
   }

   public CurrentTimeMillisReference(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke() {
      return System.currentTimeMillis();
   }
}
