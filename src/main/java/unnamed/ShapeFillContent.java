/*
 * Fills a shape in an animated drawing. setContents collects the PathContent entries that follow
 * this one. getBounds and draw merge them into one reused Path under the given matrix. Each draw
 * takes the fill color and opacity from two integer keyframe animations, with an optional color
 * filter, blur mask and drop shadow on the paint. Every animation it creates is registered with
 * the LottieDrawable and reports back to this object, so value changes reach invalidate and redraw
 * the composition.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent implements DrawingContent, KeyPathElement, ContentGroupElement {

    /**
     * Scratch path: getBounds and draw both reset it and refill it from every collected
     * PathContent, transformed by the given matrix.
     */
    public final Path path = new Path();

    public final AlphaAwarePaint paint = new AlphaAwarePaint(1, 0);

    public final LottieDrawable lottieDrawable;
    public final String contentName;
    public final boolean hidden;
    /**
     * PathContent siblings gathered by setContents; this class only appends to the list.
     */
    public final ArrayList paths;
    public ConstantAnimation colorCallback;
    public KeyframeAnimation blurAnim;
    
    /**
     * Radius used by the previous draw, so draw can leave the mask filter alone while the animated
     * radius stays the same.
     */
    public float blurRadius;

    public ShadowLayerUpdater dropShadowContent;
    public final IntegerKeyframeAnimation startOpacityAnim;
    public final IntegerKeyframeAnimation endOpacityAnim;
    public final CompositionDrawable drawable;
    public ShapeFillContent(CompositionDrawable drawable, LottieDrawable lottieDrawable, ShapeFillModel fillModel) {
      super();
      this.paths = new ArrayList();
      this.lottieDrawable = lottieDrawable;
      String name = fillModel.name;
      ListOperationFactory endOpacity = fillModel.endOpacity;
      ListOperationFactory startOpacity = fillModel.startOpacity;
      this.contentName = name;
      this.hidden = fillModel.hidden;
      this.drawable = drawable;
      // Blur and drop shadow come from values shared on the drawable. Each animation created here
      // is registered with the drawable and listens back through this object.
      if (lottieDrawable.getBlurValue() != null) {
         this.blurAnim = ((BlurAnimationSource) lottieDrawable.getBlurValue().value).create();
         this.blurAnim.addListener(this);
         lottieDrawable.addAnimation(this.blurAnim);
      }

      if (lottieDrawable.getDropShadowValue() != null) {
         this.dropShadowContent = new ShadowLayerUpdater(this, lottieDrawable, lottieDrawable.getDropShadowValue());
      }

      // Both animations are created together when startOpacity is present, and endOpacity is
      // created without its own null check. Otherwise both fields stay null.
      if (startOpacity != null) {
         this.path.setFillType(fillModel.fillType);
         KeyframeAnimation startAnim = startOpacity.create();
         this.startOpacityAnim = (IntegerKeyframeAnimation) startAnim;
         startAnim.addListener(this);
         lottieDrawable.addAnimation(startAnim);
         KeyframeAnimation endAnim = endOpacity.create();
         this.endOpacityAnim = (IntegerKeyframeAnimation) endAnim;
         endAnim.addListener(this);
         lottieDrawable.addAnimation(endAnim);
      } else {
         this.startOpacityAnim = null;
         this.endOpacityAnim = null;
      }

   }

   @Override
   public void getBounds(RectF outBounds, Matrix matrix, boolean applyParents) {
      this.path.reset();

      for(int index = 0; index < this.paths.size(); ++index) {
         this.path.addPath(((PathContent)this.paths.get(index)).getPath(), matrix);
      }

      this.path.computeBounds(outBounds, false);
      // Outsets the bounds by one pixel on each side: a path spanning x 10..20 reports 9..21.
      outBounds.set(outBounds.left - 1.0F, outBounds.top - 1.0F, outBounds.right + 1.0F, outBounds.bottom + 1.0F);
   }

   @Override
   public void invalidate() {
      this.drawable.invalidateSelf();
   }

   @Override
   public void addValueCallback(CurrencyFormatter callback, Object property) {
      PointF position = LottieProperty.position;
      // Property keys are compared by reference. Integer.valueOf(1), (4) and (5) hit the boxed
      // Integer cache, so a caller matches only by passing the same cached boxed value. 1 routes
      // to startOpacityAnim and 4 to endOpacityAnim.
      if (property == Integer.valueOf(1)) {
         this.startOpacityAnim.setValueCallback(callback);
      } else if (property == Integer.valueOf(4)) {
         this.endOpacityAnim.setValueCallback(callback);
      } else if (property == LottieProperty.colorFilter) {
         // The previous color filter animation is removed from the drawable before its replacement
         // is added, so the drawable doesn't keep updating the old one.
         ConstantAnimation previous = this.colorCallback;
         if (previous != null) {
            this.lottieDrawable.removeAnimation(previous);
         }

         this.colorCallback = new ConstantAnimation(callback, null);
         this.colorCallback.addListener(this);
         this.lottieDrawable.addAnimation(this.colorCallback);
      } else if (property == LottieProperty.blurRadius) {
         // If no blur animation was built from the drawable, a constant animation wrapping the
         // callback takes its place and is registered like the others.
         KeyframeAnimation blur = this.blurAnim;
         if (blur != null) {
            blur.setValueCallback(callback);
         } else {
            this.blurAnim = new ConstantAnimation(callback, null);
            this.blurAnim.addListener(this);
            this.lottieDrawable.addAnimation(this.blurAnim);
         }
      } else if (property == Integer.valueOf(5) && this.dropShadowContent != null) {
         this.dropShadowContent.colorSource.setValueCallback(callback);
      } else if (property == LottieProperty.dropShadowColor && this.dropShadowContent != null) {
         this.dropShadowContent.observe(callback);
      } else if (property == LottieProperty.dropShadowDirection && this.dropShadowContent != null) {
         this.dropShadowContent.angleSource.setValueCallback(callback);
      } else if (property == LottieProperty.dropShadowDistance && this.dropShadowContent != null) {
         this.dropShadowContent.distanceSource.setValueCallback(callback);
      } else if (property == LottieProperty.dropShadowRadius && this.dropShadowContent != null) {
         this.dropShadowContent.radiusSource.setValueCallback(callback);
      }

   }

   @Override
   public void setContents(List contentsBefore, List contentsAfter) {
      // Only contents after this one are scanned, and only PathContent entries are kept.
      for(int index = 0; index < contentsAfter.size(); ++index) {
         NamedListUpdater content = (NamedListUpdater)contentsAfter.get(index);
         if (content instanceof PathContent) {
            this.paths.add((PathContent)content);
         }
      }

   }

   @Override
   public String getName() {
      return this.contentName;
   }

   @Override
   public void draw(Canvas canvas, Matrix matrix, int parentAlpha) {
      if (!this.hidden) {
         IntegerKeyframeAnimation colorAnim = this.startOpacityAnim;
         // The color comes from startOpacityAnim interpolating its own start and end values. Only
         // its low 24 RGB bits are used below.
         int color = colorAnim.interpolate(colorAnim.getStartValue(), colorAnim.getEndValue());
         // Scales parentAlpha by the percentage from endOpacityAnim: parentAlpha 255 and value 50
         // give 255/255*50/100*255 = 127.5, truncated to 127. The result is clamped to 0..255 and
         // placed in the top byte of the paint color.
         int alpha = (int)(parentAlpha / 255.0F * ((Integer)this.endOpacityAnim.getValue()).intValue() / 100.0F * 255.0F);
         PointF tempPoint = GeometryUtils.TEMP_POINT;
         this.paint.setColor(Math.max(0, Math.min(255, alpha)) << 24 | color & 0xffffff);
         ConstantAnimation filterAnim = this.colorCallback;
         if (filterAnim != null) {
            this.paint.setColorFilter((ColorFilter)filterAnim.getValue());
         }

         KeyframeAnimation blur = this.blurAnim;
         if (blur != null) {
            float radius = (Float)blur.getValue();
            // A zero radius removes any mask filter.
            if (radius == 0.0F) {
               this.paint.setMaskFilter(null);
            } else if (radius != this.blurRadius) {
               LottieDrawable layer = this.lottieDrawable;
               BlurMaskFilter filter;
               // Reuse the cached filter when the radius has not changed
               if (layer.blurMaskFilterRadius == radius) {
                  filter = layer.blurMaskFilter;
               } else {
                  // BlurMaskFilter gets half the animated radius. The filter and its radius are
                  // cached on the LottieDrawable, so contents of one drawable can share it.
                  filter = layer.blurMaskFilter = new BlurMaskFilter(radius / 2.0F, BlurMaskFilter.Blur.NORMAL);
                  layer.blurMaskFilterRadius = radius;
               }
               this.paint.setMaskFilter(filter);
            }

            // Recorded even when zero, so a later non-zero radius sets the filter again.
            this.blurRadius = radius;
         }

         ShadowLayerUpdater shadow = this.dropShadowContent;
         if (shadow != null) {
            shadow.applyShadow(this.paint);
         }

         this.path.reset();

         for(int index = 0; index < this.paths.size(); ++index) {
            this.path.addPath(((PathContent)this.paths.get(index)).getPath(), matrix);
         }

         canvas.drawPath(this.path, this.paint);
         TaskUtils.decrementCount();
      }
   }

   @Override
   public void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
      // Key path matching is delegated to GeometryUtils, with this content offered as the match.
      GeometryUtils.collectMatching(keyPath, depth, accumulator, currentPartialKeyPath, this);
   }
}
