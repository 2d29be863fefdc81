/*
 * Animates a float between each keyframe's start and end values. A non-null result from
 * `valueCallback` takes priority over interpolation.
 */
package unnamed;

import java.util.List;

public final class FloatKeyframeAnimation extends BaseKeyframeAnimation {
	public FloatKeyframeAnimation(List keyframes) {
		super(keyframes);
	}

	@Override
	public final Object getValue(Keyframe keyframe, float progress) {
		return Float.valueOf(this.m(keyframe, progress));
	}

	/**
	 * Evaluates `m` for the current keyframe, passing `d()` as the progress.
	 */
	public final float l() {
		return this.m(this.getCurrentKeyframe(), this.d());
	}

	/**
	 * Returns 0 with a warning when either end value is missing. Otherwise it interpolates
	 * linearly between the start and end, cached in `i` and `j`; start 2, end 6 at progress 0.25
	 * gives 3.
	 */
	public final float m(Keyframe keyframe, float progress) {
		Float startValue;
		if (keyframe.startValue != null && keyframe.endValue != null) {
			startValue = (Float) keyframe.startValue;
		} else {
			CoroutineErrors.warn("Missing values for keyframe.");
			return 0.0F;
		}

		if (this.valueCallback != null) {
			Float value = (Float) this.valueCallback.x(keyframe.startFrame, keyframe.endFrame, startValue, (Float) keyframe.endValue, progress, this.e(), this.d);
			if (value != null) {
				return value.floatValue();
			}
		}

		// -3987645.8F marks a cached value that has not been set yet
		if (keyframe.i == -3987645.8F) {
			keyframe.i = startValue;
		}

		float start = keyframe.i;
		if (keyframe.j == -3987645.8F) {
			keyframe.j = (Float) keyframe.endValue;
		}

		return GeometryUtils.lerp(start, keyframe.j, progress);
	}
}
