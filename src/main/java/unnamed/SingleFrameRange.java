package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * The range of an animation that has exactly one keyframe: that keyframe is always the current
 * one, and progress changes the value only when the keyframe is not static.
 */
public final class SingleFrameRange implements FloatRange {
    public final Keyframe keyframe;
    public float lastProgress = -1.0f;

    public SingleFrameRange(List keyframes) {
        this.keyframe = (Keyframe) keyframes.get(0);
    }

    @Override
    public final boolean containsValue(float progress) {
        if (this.lastProgress == progress) {
            return true;
        }
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final boolean containsEdge(float progress) {
        return !this.keyframe.isStatic();
    }

    @Override
    public final float getStartDelayProgress() {
        return this.keyframe.getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        return this.keyframe.getEndProgress();
    }

    @Override
    public final Keyframe getIterator() {
        return this.keyframe;
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }
}
