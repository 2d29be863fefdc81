/*
 * Gradient drawable that ignores both tint setters, so its gradient colours stay as constructed
 * even when a view or theme applies a tint.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;

public final class NoTintGradientDrawable extends GradientDrawable
{
    public NoTintGradientDrawable(GradientDrawable.Orientation orientation, int[] iArr)
    {
        super(orientation, iArr);
    }

    @Override
    public final void setTint(int i) {
    }

    @Override
    public final void setTintList(ColorStateList colorStateList) {
    }
}
