/*
 * Interpolates Lottie keyframe values of one of three kinds chosen at construction: kind 1 points,
 * kind 2 scales, any other kind gradients. Each kind writes into the single scratch object made in
 * the constructor and returns it. Every call therefore returns the same mutated instance, and
 * callers must copy any value they keep. Point and scale values are first offered to a value
 * callback, whose non-null result is returned instead.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.content.GradientColor;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;
import com.airbnb.lottie.value.ScaleXY;

import java.util.List;

public final class KeyframeValueInterpolator extends KeyframeAnimation {
   public final int kind;
   public final Object scratch;

   public KeyframeValueInterpolator(int kind, List keyframes) {
      super(keyframes);
      this.kind = kind;
      switch (kind) {
         case 1:
            this.scratch = new PointF();
            break;
         case 2:
            this.scratch = new ScaleXY();
            break;
         default:
            // The gradient scratch is sized from the first keyframe's start gradient, with 0 stops
            // when that gradient is null. An empty keyframe list makes get(0) throw.
            int stopCount = 0;
            GradientColor firstStops = (GradientColor)((Keyframe)keyframes.get(0)).startValue;
            if (firstStops != null) {
               stopCount = firstStops.getSize();
            }

            this.scratch = new GradientColor(new float[stopCount], new int[stopCount]);
      }
   }

   @Override
   public final Object getValueForKeyframe(Keyframe keyframe, float fraction) {
      int kind = this.kind;
      Object scratch = this.scratch;
      ScaleXY scale;
      switch (kind) {
         default: {
            GradientColor gradient = (GradientColor)scratch;
            GradientColor start = (GradientColor)keyframe.startValue;
            GradientColor end = (GradientColor)keyframe.endValue;
            int[] startColors = start.getColors();
            int[] endColors = end.getColors();
            // Start and end must have the same number of stops, and that count must not exceed the
            // scratch size taken from the first keyframe, or the writes below go out of bounds.
            if (startColors.length != endColors.length) {
               throw new IllegalArgumentException("Cannot interpolate between gradients. Lengths vary ("
                       + startColors.length + " vs " + endColors.length + ")");
            }

            for (int i = 0; i < startColors.length; i++) {
               // Positions are interpolated linearly, so 0.2 to 0.6 at fraction 0.5 gives 0.4.
               // Colors are blended per stop by TaskDecoderBase.blendColors.
               gradient.getPositions()[i] = com.airbnb.lottie.utils.MiscUtils.lerp(start.getPositions()[i], end.getPositions()[i], fraction);
               gradient.getColors()[i] = TaskDecoderBase.blendColors(startColors[i], fraction, endColors[i]);
            }

            return gradient;
         }
         case 1:
            // Plain point interpolation uses the same fraction for x and y.
            return this.interpolatePoint(keyframe, fraction, fraction, fraction);
         case 2:
            scale = (ScaleXY)scratch;
            // Scales need both ends; a missing one goes to CoroutineErrors.fail.
            if (keyframe.startValue != null && keyframe.endValue != null) {
               break;
            }

            CoroutineErrors.fail("Missing values for keyframe.");
            return null;
      }

      ScaleXY start = (ScaleXY)keyframe.startValue;
      ScaleXY end = (ScaleXY)keyframe.endValue;
      LottieValueCallback callback = this.valueCallback;
      if (callback != null) {
         ScaleXY callbackValue = (ScaleXY)callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, start, end, fraction, this.getInterpolatedProgress(), this.progress);
         if (callbackValue != null) {
            return callbackValue;
         }
      }

      // For example, scaleX 1.0 to 2.0 at fraction 0.25 gives 1.25.
      float scaleX = com.airbnb.lottie.utils.MiscUtils.lerp(start.getScaleX(), end.getScaleX(), fraction);
      float scaleY = com.airbnb.lottie.utils.MiscUtils.lerp(start.getScaleY(), end.getScaleY(), fraction);
      scale.set(scaleX, scaleY);
      return scale;
   }

   @Override
   public Object getSplitValue(Keyframe keyframe, float fraction, float xProgress, float yProgress) {
      // Only points use separate x and y progress; other kinds defer to the base class.
      switch (this.kind) {
         case 1:
            return this.interpolatePoint(keyframe, fraction, xProgress, yProgress);
         default:
            return super.getSplitValue(keyframe, fraction, xProgress, yProgress);
      }
   }

   public PointF interpolatePoint(Keyframe keyframe, float fraction, float xProgress, float yProgress) {
      PointF point = (PointF)this.scratch;
      if (keyframe.startValue != null && keyframe.endValue != null)	{
         PointF start = (PointF)keyframe.startValue;
         PointF end = (PointF)keyframe.endValue;
         LottieValueCallback callback = this.valueCallback;
         if (callback != null) {
            PointF callbackValue = (PointF)callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, start, end, fraction, this.getInterpolatedProgress(), this.progress);
            if (callbackValue != null) {
               return callbackValue;
            }
         }

         // x follows xProgress and y follows yProgress, each computed by HashCombiner.interpolate
         // from the start and end coordinates.
         float x = HashCombiner.interpolate(end.x, start.x, xProgress, start.x);
         float y = HashCombiner.interpolate(end.y, start.y, yProgress, start.y);
         point.set(x, y);
         return point;
      }

      CoroutineErrors.fail("Missing values for keyframe.");
      return null;
   }
}
