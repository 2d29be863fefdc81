/*
 * Static helpers that resolve colors and color state lists from theme attributes, plus a check
 * that a context carries an AppCompat theme. getDisabledThemeAttrColor builds on both lookups: it
 * prefers the disabled-state color of a stateful list and otherwise scales the plain attribute
 * color's alpha by the theme's disabledAlpha. The lookups share one static one-element attribute
 * array and a per-thread TypedValue instead of allocating on each call, and every TypedArray is
 * recycled in a finally block.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

public abstract class ThemeAttrUtils {

  /**
   * Per-thread TypedValue, created lazily on first use in getDisabledThemeAttrColor and reused
   * afterwards.
   */
  public static final ThreadLocal tempTypedValue = new ThreadLocal();
  public static final int[] DISABLED_STATE_SET = new int[]{-android.R.attr.state_enabled};
  public static final int[] FOCUSED_STATE_SET = new int[]{android.R.attr.state_focused};
  public static final int[] PRESSED_STATE_SET = new int[]{android.R.attr.state_pressed};
  public static final int[] CHECKED_STATE_SET = new int[]{android.R.attr.state_checked};
  public static final int[] EMPTY_STATE_SET = new int[]{};

  /**
   * Only logs an error when the theme lacks windowActionBar. It never throws, and the
   * array is recycled in every case.
   */
  public static void checkAppCompatTheme(View view, Context context) {
    TypedArray array = context.obtainStyledAttributes(StyleableResources.appCompatTheme);
    try {
      if (!array.hasValue(androidx.appcompat.R.styleable.AppCompatTheme_windowActionBar)) {
        Log.e("ThemeUtils", "View " + view.getClass() + " is an AppCompat widget that can only be used with a Theme.AppCompat theme (or descendant).");
      }
    } finally {
      array.recycle();
    }
  }

  public static int getDisabledThemeAttrColor(Context context, int attr) {
    ColorStateList csl = getThemeAttrColorStateList(context, attr);
    if (csl != null && csl.isStateful()) {
      int defaultColor = csl.getDefaultColor();
      // The default color is the fallback when the list has no entry matching the disabled state.
      return csl.getColorForState(DISABLED_STATE_SET, defaultColor);
    } else {
      ThreadLocal typedValueHolder = tempTypedValue;
      TypedValue tv = (TypedValue) typedValueHolder.get();
      if (tv == null) {
        tv = new TypedValue();
        typedValueHolder.set(tv);
      }

      int attrRes = android.R.attr.disabledAlpha;
      context.getTheme().resolveAttribute(attrRes, tv, true);
      float alpha = tv.getFloat();
      int color = getThemeAttrColor(context, attr);
      // The alpha is scaled by disabledAlpha: a color with alpha 255 and disabledAlpha 0.5 gets
      // round(127.5) = 128.
      return ColorUtils.withAlpha(color, Math.round((float) Color.alpha(color) * alpha));
    }
  }

  public static int getThemeAttrColor(Context context, int attr) {
    // The shared array is overwritten with the requested attribute on each call, so its previous
    // content does not matter.
    int[] attrs = tempStateArray;
    attrs[0] = attr;
    TypedArray array = context.obtainStyledAttributes(null, attrs);

    int result;
    try {
      // Falls back to 0 when the attribute has no color.
      result = array.getColor(0, 0);
    } finally {
      array.recycle();
    }

    return result;
  }

  public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
    int[] attrs = tempStateArray;
    attrs[0] = attr;
    TypedArray array = context.obtainStyledAttributes(null, attrs);

    ColorStateList result;
    try {
      // A color resource id is tried first through ColorResources; if there is none, or that
      // lookup gives null, the TypedArray's own color state list is returned, which may be null.
      if (array.hasValue(0)) {
        int resId = array.getResourceId(0, 0);
        if (resId != 0) {
          ColorStateList fromResource = ColorResources.getColorStateList(context, resId);
          if (fromResource != null) {
            return fromResource;
          }
        }
      }

      result = array.getColorStateList(0);
    } finally {
      array.recycle();
    }

    return result;
  }

  /**
   * Used by both lookups as the attribute array passed to obtainStyledAttributes.
   */
  public static final int[] tempStateArray = new int[1];
}
