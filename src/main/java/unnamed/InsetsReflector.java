/*
 * Looks up, once at class load, the reflective handles for Drawable.getOpticalInsets and for the
 * left, top, right and bottom fields of android.graphics.Insets. The lookup is all-or-nothing:
 * reflectionAvailable is true only when all five were found, and otherwise every handle is null.
 * Callers should check the flag before using any handle.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public abstract class InsetsReflector {
   public static Method getOpticalInsetsMethod;
   public static Field insetLeftField;
   public static Field insetTopField;
   public static Field insetRightField;
   public static Field insetBottomField;
   public static boolean reflectionAvailable;

   static {
      Method method = null;
      Field left = null;
      Field top = null;
      Field right = null;
      Field bottom = null;
      boolean found;
      try {
         Class insetsClass = Class.forName("android.graphics.Insets");
         method = Drawable.class.getMethod("getOpticalInsets");
         left = insetsClass.getField("left");
         top = insetsClass.getField("top");
         right = insetsClass.getField("right");
         bottom = insetsClass.getField("bottom");
         found = true;
      } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException e) {
         found = false;
      }

      // Handles are copied out only after every lookup has succeeded, so a failure midway never
      // leaves some fields set.
      if (found) {
         getOpticalInsetsMethod = method;
         insetLeftField = left;
         insetTopField = top;
         insetRightField = right;
         insetBottomField = bottom;
         reflectionAvailable = true;
      } else {
         getOpticalInsetsMethod = null;
         insetLeftField = null;
         insetTopField = null;
         insetRightField = null;
         insetBottomField = null;
         reflectionAvailable = false;
      }
   }
}
