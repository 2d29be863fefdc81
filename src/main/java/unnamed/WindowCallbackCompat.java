/*
 * Forwards a pointer-capture change directly to the given Window.Callback.
 */
package unnamed;

import android.view.Window;

public abstract class WindowCallbackCompat {
   public static void dispatchPointerCaptureChanged(Window.Callback callback, boolean hasCapture) {
      callback.onPointerCaptureChanged(hasCapture);
   }
}
