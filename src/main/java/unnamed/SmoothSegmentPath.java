/*
 * Tracks which Lottie keyframe covers the current animation progress. containsEdge moves current
 * when progress leaves its range, and containsValue returns true only when the same keyframe and
 * progress repeat. The list must be non-empty, since the constructor and getters index into it.
 */
package unnamed;

import com.airbnb.lottie.value.Keyframe;

import java.util.List;

public final class SmoothSegmentPath implements FloatRange {
    public final List segments;
    public Keyframe current;
    public Keyframe previous = null;
    public float lastProgress = -1.0f;

    public SmoothSegmentPath(List segments) {
        this.segments = segments;
        this.current = findSegment(0.0f);
    }

    public final float getStartDelayProgress() {
        return ((Keyframe) this.segments.get(0)).getStartProgress();
    }

    /**
     * Tries the last segment first, then middle ones from the end, skipping current, else the
     * first. With starts 0, 0.3 and 0.6, progress 0.7 returns the last; 0.4 returns the middle one
     * if its range holds 0.4 and it is not current, otherwise the first.
     */
    public final Keyframe findSegment(float progress) {
        Keyframe lastSegment = (Keyframe) this.segments.get(this.segments.size() - 1);
        if (progress >= lastSegment.getStartProgress()) {
            return lastSegment;
        }
        int i = this.segments.size() - 2;
        while (i >= 1) {
            Keyframe segment = (Keyframe) this.segments.get(i);
            if (this.current == segment || progress < segment.getStartProgress() || progress >= segment.getEndProgress()) {
                i--;
            } else {
                return segment;
            }
        }
        return (Keyframe) this.segments.get(0);
    }

    @Override
    public final Keyframe getIterator() {
        return this.current;
    }


    @Override
    public final boolean containsEdge(float progress) {
        // Leaving current's range forces a new lookup and reports true; inside it, only a
        // non-static keyframe reports true.
        if (progress < this.current.getStartProgress() || progress >= this.current.getEndProgress()) {
            this.current = findSegment(progress);
            return true;
        }
        return !this.current.isStatic();
    }

    @Override
    public final boolean containsValue(float progress) {
        // lastProgress starts at -1, so a first call with non-negative progress records the pair
        // and returns false.
        if (this.previous == this.current && this.lastProgress == progress) {
            return true;
        }
        this.previous = this.current;
        this.lastProgress = progress;
        return false;
    }

    @Override
    public final float getEndProgress() {
        return ((Keyframe) segments.get(segments.size() - 1)).getEndProgress();
    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
