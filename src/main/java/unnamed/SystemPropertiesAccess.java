/*
 * Looks up android.os.SystemProperties by reflection once, during class initialization, and keeps
 * only the two-String get method.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesAccess {
   // Reflective handle to SystemProperties.get(String, String); null when the lookup fails.
   public static final Method getStringMethod;

   static {
      Method method = null;
      try {
         Class<?> systemProperties = Class.forName("android.os.SystemProperties");
         method = systemProperties.getMethod("get", String.class, String.class);
         // These three lookups only confirm that the methods exist. If one of them fails, the
         // stack trace is printed and the get method already found is still published by the
         // finally block.
         systemProperties.getMethod("getInt", String.class, int.class);
         systemProperties.getMethod("getLong", String.class, long.class);
         systemProperties.getMethod("getBoolean", String.class, boolean.class);
      } catch (Exception e) {
         e.printStackTrace();
      } finally {
         getStringMethod = method;
      }
   }
}
