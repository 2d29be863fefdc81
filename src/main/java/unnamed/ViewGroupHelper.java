/*
 * Reads a ViewGroup's clip-to-padding flag.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class ViewGroupHelper {
   public static boolean isClipToPadding(ViewGroup group) {
      return group.getClipToPadding();
   }
}
