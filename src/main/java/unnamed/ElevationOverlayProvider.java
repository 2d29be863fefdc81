/*
 * Reads the theme's elevation overlay settings once, in the constructor, into final fields:
 * whether overlays are enabled, the overlay, accent and surface colors, and the display density.
 * Each color attribute becomes a color resource when it names one, else its inline data, and 0
 * when the theme does not define it.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;

import com.fenlania.relax.R;

public final class ElevationOverlayProvider {
   public static final int DEFAULT_ELEVATION;
   public final int elevationOverlayAccentColor;
   public final boolean elevationOverlayEnabled;
   public final float displayDensity;
   public final int elevationOverlayColor;
   public final int surfaceColor;

   static	{
      // Math.round of 5.1000000000000005 yields 5.
      DEFAULT_ELEVATION = (int)Math.round(5.1000000000000005D);
   }

   public ElevationOverlayProvider(Context context)	{
      // A theme without this attribute leaves overlays off.
      boolean overlayEnabled = Dispatch.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
      TypedValue value = Dispatch.resolveTypedValue(context, R.attr.elevationOverlayColor);
      int surface = 0;
      int overlayColor;
      if (value != null) {
         int resourceId = value.resourceId;
         // A nonzero resourceId means the attribute points at a color resource, which is looked
         // up; otherwise data holds the color value itself.
         if (resourceId != 0) {
            overlayColor = ResourceColors.getColor(context, resourceId);
         } else {
            overlayColor = value.data;
         }
      } else {
         overlayColor = 0;
      }

      value = Dispatch.resolveTypedValue(context, R.attr.elevationOverlayAccentColor);
      int accentColor;
      if (value != null) {
         accentColor = value.resourceId;
         if (accentColor != 0) {
            accentColor = ResourceColors.getColor(context, accentColor);
         } else {
            accentColor = value.data;
         }
      } else {
         accentColor = 0;
      }

      value = Dispatch.resolveTypedValue(context, R.attr.colorSurface);
      if (value != null) {
         int surfaceResourceId = value.resourceId;
         if (surfaceResourceId != 0) {
            surface = ResourceColors.getColor(context, surfaceResourceId);
         } else {
            surface = value.data;
         }
      }

      // Scale factor from dp to pixels, for example 2.0 on a 320 dpi screen.
      float density = context.getResources().getDisplayMetrics().density;
      this.elevationOverlayEnabled = overlayEnabled;
      this.elevationOverlayColor = overlayColor;
      this.elevationOverlayAccentColor = accentColor;
      this.surfaceColor = surface;
      this.displayDensity = density;
   }
}
