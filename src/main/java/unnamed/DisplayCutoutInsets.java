/*
 * Insets view backed by the platform WindowInsets that also exposes the display cutout: it can
 * drop the cutout, wrapping the result in a new compat object, and it returns the cutout in a
 * wrapper.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public class DisplayCutoutInsets extends InsetsImpl {
   public DisplayCutoutInsets(WindowInsetsCompat2 windowInsetsCompat, WindowInsets windowInsets) {
      super(windowInsetsCompat, windowInsets);
   }

   @Override
   public WindowInsetsCompat2 consumeDisplayCutout() {
      return WindowInsetsCompat2.wrap(this.platformInsets.consumeDisplayCutout(), null);
   }

   @Override
   public DisplayCutoutWrapper getDisplayCutout() {
      DisplayCutout displayCutout = this.platformInsets.getDisplayCutout();
      // When the platform insets report no cutout, the result is null rather than an empty
      // wrapper.
      return displayCutout == null ? null : new DisplayCutoutWrapper(displayCutout);
   }

   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (!(obj instanceof DisplayCutoutInsets)) {
         return false;
      } else {
         DisplayCutoutInsets other = (DisplayCutoutInsets)obj;

         return Objects.equals(this.platformInsets, other.platformInsets) && Objects.equals(this.visibleInsets, other.visibleInsets);
      }
   }

   public int hashCode() {
      // Hashing only the platform insets stays consistent with equals, since two equal objects
      // always have equal platform insets.
      return this.platformInsets.hashCode();
   }
}
