package unnamed;

import com.airbnb.lottie.utils.MiscUtils;
import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.List;

/**
 * A keyframe animation over single numbers (ListOperationFactory's cases 0, 2 and the default).
 * The kind picks the value type: 0 is colours, blended in linear light, 1 is integers and anything
 * else is floats.
 */
public final class KeyframeGroup extends KeyframeAnimation {
   public final int kind;

   public KeyframeGroup(int kind, List keyframes) {
      super(keyframes);
      this.kind = kind;
   }

   @Override
   public final Object getValueForKeyframe(Keyframe keyframe, float fraction) {
      // A keyframe without both values fails rather than interpolating.
      if (keyframe.startValue == null || keyframe.endValue == null) {
         CoroutineErrors.fail("Missing values for keyframe.");
         return null;
      }

      LottieValueCallback callback = this.valueCallback;
      // A non-null callback result replaces the interpolation.
      if (callback != null) {
         Object callbackValue = callback.getValueInternal(keyframe.startFrame, keyframe.endFrame, keyframe.startValue, keyframe.endValue, fraction, this.getLinearProgress(), this.progress);
         if (callbackValue != null) {
            return callbackValue;
         }
      }

      switch (this.kind) {
         case 0:
            // Colours blend in linear light (TaskDecoderBase.blendColors), with the fraction kept in 0..1.
            return TaskDecoderBase.blendColors((Integer) keyframe.startValue, MiscUtils.clamp(fraction, 0.0f, 1.0f), (Integer) keyframe.endValue);
         case 1:
            return MiscUtils.lerp(keyframe.getStartValueInt(), keyframe.getEndValueInt(), fraction);
         default:
            return MiscUtils.lerp(keyframe.getStartValueFloat(), keyframe.getEndValueFloat(), fraction);
      }
   }
}
