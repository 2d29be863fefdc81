/*
 * Wraps EdgeEffect calls that not every platform level offers and falls back when they throw.
 * Construction retries without attributes, a distance read returns 0, and a pull that cannot
 * report consumed distance falls back to the older onPull and reports 0.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

public abstract class EdgeEffectCompat2 {

   public static EdgeEffect create(Context context, AttributeSet attributeSet) {
      try {
         return new EdgeEffect(context, attributeSet);
      } catch (Throwable e) {
         // Falls back to the constructor without attributes, so attribute styling is dropped.
         return new EdgeEffect(context);
      }
   }

   public static float getPullDistance(EdgeEffect edgeEffect) {
      try {
         return edgeEffect.getDistance();
      } catch (Throwable e) {
         return 0.0F;
      }
   }

   /** The stretch distance (getPullDistance) under the name getEdgeEffectDistance calls. */
   public static float getDistance(EdgeEffect edgeEffect) {
      return getPullDistance(edgeEffect);
   }

   public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      try {
         return edgeEffect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable error) {
         // The older onPull still draws the pull; returning 0 tells the caller that no distance
         // was consumed.
         edgeEffect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }
}
