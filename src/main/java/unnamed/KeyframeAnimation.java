/*
 * Abstract base that turns a progress value into an animated value using a list of Lottie
 * keyframes. setProgress clamps the progress, stores it and may notify listeners. getValue maps
 * the stored progress through the current keyframe's interpolators and asks the subclass for the
 * value, through getValueForKeyframe or getSplitValue. The constructor chooses a FloatRange
 * implementation by keyframe count: none, exactly one, or several. cachedValue, startProgress and
 * endProgress are caches filled on first need, and -1 marks the two progress caches as not yet
 * loaded.
 */
package unnamed;

import android.animation.TimeInterpolator;

import com.airbnb.lottie.value.Keyframe;
import com.airbnb.lottie.value.LottieValueCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation {
    public final FloatRange keyframes;
    public final ArrayList listeners = new ArrayList(1);
    public boolean isStarted = false;
    public float progress = 0.0f;
    /**
     * Returned directly by getValue when no value callback is set and the keyframe range reports
     * containsValue for the current linear progress.
     */
    public Object cachedValue = null;
    public float startProgress = -1.0f;
    public float endProgress = -1.0f;
    public LottieValueCallback valueCallback;

    public KeyframeAnimation(List keyframes) {
        FloatRange baseKeyFrameList;
        // An empty list, a single keyframe and two or more keyframes each get a different range
        // implementation.
        if (keyframes.isEmpty()) {
            baseKeyFrameList = new ScheduleSupport(17);
        } else if (keyframes.size() == 1) {
            baseKeyFrameList = new SingleFrameRange(keyframes);
        } else {
            baseKeyFrameList = new SmoothSegmentPath(keyframes);
        }
        this.keyframes = baseKeyFrameList;
    }

    public final void addListener(KeyPathElement listener) {
        this.listeners.add(listener);
    }

    public final Keyframe getCurrentKeyframe() {
        Keyframe iterator = (Keyframe) this.keyframes.getIterator();
        TaskUtils.decrementCount();
        return iterator;
    }

    /**
     * If keyframes.getEndProgress itself returns -1, the cache never fills and the range is asked
     * again on every call.
     */
    public float getEndProgress() {
        // endProgress is cached from keyframes.getEndProgress the first time it is needed.
        if (this.endProgress == -1.0f) {
            this.endProgress = this.keyframes.getEndProgress();
        }
        return this.endProgress;
    }

    public final float getLinearProgress() {
        // While isStarted is true, the linear progress is always 0.
        if (this.isStarted) {
            return 0.0f;
        }
        Keyframe keyframe = getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        // Fraction of the way through the current keyframe. For example, a keyframe from 0.2 to
        // 0.6 at progress 0.3 gives (0.3 - 0.2) / 0.4 = 0.25.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public final float getInterpolatedProgress() {
        Keyframe currentKeyframe = getCurrentKeyframe();
        if (currentKeyframe == null || currentKeyframe.isStatic()) {
            return 0.0f;
        }
        // The keyframe's own interpolator reshapes the linear fraction before the subclass
        // receives it.
        return currentKeyframe.interpolator.getInterpolation(getLinearProgress());
    }

    public Object getValue() {
        Object splitValue;
        float linearProgress = getLinearProgress();
        // A set value callback disables this shortcut, so the value is recomputed on every call.
        if (this.valueCallback == null && this.keyframes.containsValue(linearProgress)) {
            return this.cachedValue;
        }
        Keyframe currentKeyframe = getCurrentKeyframe();
        TimeInterpolator timeInterpolator = currentKeyframe.xInterpolator;
        TimeInterpolator timeInterpolator2 = currentKeyframe.yInterpolator;
        // The split path is taken only when the keyframe has both x and y interpolators. Since the
        // default getSplitValue throws, subclasses that receive such keyframes must override it.
        if (timeInterpolator == null || timeInterpolator2 == null) {
            splitValue = getValueForKeyframe(currentKeyframe, getInterpolatedProgress());
        } else {
            splitValue = getSplitValue(currentKeyframe, linearProgress, timeInterpolator.getInterpolation(linearProgress), timeInterpolator2.getInterpolation(linearProgress));
        }
        // Stored so that later calls can take the cached shortcut above.
        this.cachedValue = splitValue;
        return splitValue;
    }

    public Object getSplitValue(Keyframe keyframe, float linearKeyframeProgress, float startInterpolatedKeyframeProgress, float endInterpolatedKeyframeProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public abstract Object getValueForKeyframe(Keyframe keyframe, float keyframeProgress);

    public void notifyListeners() {
        // Listeners are notified in the order they were added.
        for (int i = 0; i < this.listeners.size(); i++) {
            ((KeyPathElement) this.listeners.get(i)).onValueChanged();
        }
    }

    /**
     * Does nothing for empty keyframes. Otherwise it clamps value between startProgress, taken
     * from keyframes.getStartDelayProgress, and getEndProgress.
     */
    public void setProgress(float value) {
        float endProgress;
        if (this.keyframes.isEmpty()) {
            return;
        }
        // The lower clamp bound is loaded from the range the first time a progress is set.
        if (this.startProgress == -1.0f) {
            this.startProgress = this.keyframes.getStartDelayProgress();
        }
        if (value < this.startProgress) {
            if (this.startProgress == -1.0f) {
                this.startProgress = this.keyframes.getStartDelayProgress();
            }
            endProgress = this.startProgress;
        } else {
            // The value is clamped between the bounds. For example, with bounds 0.1 and 0.9, 0.05
            // becomes 0.1, 0.95 becomes 0.9, and 0.5 stays 0.5.
            endProgress = value > getEndProgress() ? this.getEndProgress() : value;
        }
        // An unchanged progress returns early, so listeners are not notified twice for the same
        // value.
        if (endProgress == this.progress) {
            return;
        }
        this.progress = endProgress;
        // Listeners are notified only when the range reports containsEdge for the new progress,
        // not on every change.
        if (this.keyframes.containsEdge(endProgress)) {
            this.notifyListeners();
        }
    }

    public final void setValueCallback(LottieValueCallback valueCallback) {
        LottieValueCallback previous = this.valueCallback;
        if (previous != null) {
            previous.getClass();
        }
        // Setting null removes the callback, which lets getValue use its cached shortcut again.
        this.valueCallback = valueCallback;
    }
}
