/*
 * A color swatch view that inflates its layout, binds three required children, and exposes the
 * swatch color and a locked or unlocked overlay. setColor stores the color and tints the
 * colorCircle background, and setLocked switches which overlay FrameLayout is shown.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlania.relax.R;

public final class ColorCircleView extends ColorOptionView {
   public final ColorCircleItemBinding binding;
   public int color;
   public boolean locked;

   public ColorCircleView(Context context) {
      super(context, null, 0);
      // The layout is inflated with attachToRoot false and then added explicitly, so the inflated
      // view itself becomes a child of this view.
      View view = LayoutInflater.from(context)
            .inflate(R.layout.shared_color_picker_panel_custom_color_item, this, false);
      this.addView(view);
      // missingId is advanced before each lookup, so the error names the first child not found: if
      // colorCircle exists but lockedContent does not, the message names R.id.lockedContent.
      int missingId = R.id.colorCircle;
      View colorCircle = ViewBindings.findChildViewById(view, R.id.colorCircle);
      if (colorCircle != null) {
         missingId = R.id.lockedContent;
         FrameLayout lockedContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.lockedContent);
         if (lockedContent != null) {
            missingId = R.id.unlockedContent;
            FrameLayout unlockedContent = (FrameLayout) ViewBindings.findChildViewById(view, R.id.unlockedContent);
            if (unlockedContent != null) {
               FrameLayout root = (FrameLayout) view;
               this.binding = new ColorCircleItemBinding(colorCircle, lockedContent, unlockedContent);
               return;
            }
         }
      }

      // throwJavaNpe raises a NullPointerException with this message, and throw null ends the path
      // so the final binding field is assigned on every normal exit.
      Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
      throw null;
   }

   @Override
   public int getColor() {
      return this.color;
   }

   /**
    * The tint is rebuilt from the int on each call, so the view shows the last color set; getColor
    * returns 0 before the first call.
    */
   public final void setColor(int value) {
      this.color = value;
      ((View) this.binding.colorCircle).setBackgroundTintList(ColorStateList.valueOf(value));
   }

   @Override
   public void setColorSelected(boolean isSelected) {
   }

   /**
    * Exactly one overlay is shown: locked makes lockedContent VISIBLE (0) and unlockedContent GONE (8),
    * unlocked the reverse.
    */
   public final void setLocked(boolean value) {
      this.locked = value;
      ColorCircleItemBinding binding = this.binding;
      if (value) {
         ((FrameLayout) binding.lockedContent).setVisibility(0);
         ((FrameLayout) binding.unlockedContent).setVisibility(8);
         return;
      }
      ((FrameLayout) binding.lockedContent).setVisibility(8);
      ((FrameLayout) binding.unlockedContent).setVisibility(0);
   }
}
