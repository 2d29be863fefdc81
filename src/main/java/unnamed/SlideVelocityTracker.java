/*
 * Tracks one drag at a time, identified by object identity, keeping up to five timestamped
 * position samples. track starts a new drag whenever the key changes and returns the start offset
 * plus the position. resolveRelease accepts each key only once until track starts a new drag for
 * it. For a release with negative velocity and slide offset at least flingThreshold past zero, it
 * estimates a clamped velocity from the samples and returns SHOW_ACTION_AREA; otherwise it returns
 * RESET_SLIDE_STATE. Clock values are treated as milliseconds.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class SlideVelocityTracker {
    public Object lastKey;
    public boolean hasPending;
    public float offset;
    public Float pendingVelocity;
    public final float flingThreshold;
    public final SampleRing samples;
    public final Set recentKeys;

    public SlideVelocityTracker(float flingThreshold) {
        SampleRing sampleBuffer = new SampleRing(2);
        this.flingThreshold = flingThreshold;
        this.samples = sampleBuffer;
        // A weak-keyed set, so keys remembered as released do not keep their objects reachable.
        Set set = Collections.newSetFromMap(new WeakHashMap());
        set.getClass();
        this.recentKeys = set;
    }

    public final float track(Object key, float position, float startOffset) {
        key.getClass();
        Object previousKey = this.lastKey;
        SampleRing buffer = this.samples;
        // A different key, or no drag in progress, starts a new drag: the key leaves recentKeys,
        // offset resets to startOffset and the sample ring is emptied.
        if (previousKey != key || !this.hasPending) {
            this.lastKey = key;
            this.recentKeys.remove(key);
            this.hasPending = true;
            this.offset = startOffset;
            buffer.start = 0;
            buffer.count = 0;
        }
        float[] values = (float[]) buffer.values;
        long now = ((Number) ((Function0) buffer.clock).invoke()).longValue();
        int count = buffer.count;
        long[] times = (long[]) buffer.timestamps;
        int start = buffer.start;
        // Ring buffer of the last five samples.
        if (count == 5) {
            // When full, the oldest slot is overwritten and start advances; e.g. start 2 writes
            // slot 2 and start becomes 3.
            times[start] = now;
            values[start] = position;
            buffer.start = (start + 1) % 5;
        } else {
            // When not full, the sample goes after the last one; e.g. start 0 and count 3 write
            // slot 3 and count becomes 4.
            int index = (start + count) % 5;
            times[index] = now;
            values[index] = position;
            buffer.count = count + 1;
        }
        return this.offset + position;
    }

    public final SlideReleaseAction resolveRelease(Object key, float velocity, float slideOffset) {
        key.getClass();
        Set set = this.recentKeys;
        // A key already released, or a release while another key's drag is active, returns NONE
        // and leaves every field unchanged.
        boolean contains = set.contains(key);
        SlideReleaseAction none = SlideReleaseAction.NONE;
        if (contains) {
            return none;
        }
        Object previousKey = this.lastKey;
        if (previousKey != null && previousKey != key) {
            return none;
        }
        set.add(key);
        Float releaseVelocity = null;
        this.lastKey = null;
        this.hasPending = false;
        SampleRing buffer = this.samples;
        // Only a negative velocity whose slide offset reaches flingThreshold past zero opens the
        // action area; e.g. threshold 100 with slideOffset -120 qualifies.
        if (velocity < 0.0f && (-slideOffset) >= this.flingThreshold) {
            long[] times = (long[]) buffer.timestamps;
            long now = ((Number) ((Function0) buffer.clock).invoke()).longValue();
            int count = buffer.count;
            if (count != 0) {
                // Index of the newest sample; e.g. start 3 and count 5 give (3 + 4) % 5 = 2.
                int latest = (buffer.start + (count - 1)) % 5;
                long latestTime = times[latest];
                // If the newest sample is more than 120 ms older than the release, no velocity is
                // estimated.
                if (now - latestTime <= 120L) {
                    int index = 0;
                    int earliest;
                    // Oldest sample at least 16 ms before the latest one.
                    while (true) {
                        if (index >= count) {
                            earliest = -1;
                            break;
                        }
                        earliest = (buffer.start + index) % 5;
                        if (latestTime - times[earliest] >= 16L) {
                            break;
                        }
                        index++;
                    }
                    if (earliest != -1) {
                        // Example: samples at 60 ms and 100 ms give 0.04 s; positions 120 and 200
                        // give 80 / 0.04 = 2000 per second, within the ±2400 clamp, while 3000
                        // would be cut to 2400.
                        float seconds = (latestTime - times[earliest]) / 1000.0f;
                        if (!(seconds <= 0.0f)) {
                            float[] values = (float[]) buffer.values;
                            float clamped = kotlin.ranges.RangesKt.coerceIn((values[latest] - values[earliest]) / seconds, -2400.0f, 2400.0f);
                            // A velocity of zero is not kept, so pendingVelocity stays null.
                            if (Math.abs(clamped) > 0.0f) {
                                releaseVelocity = Float.valueOf(clamped);
                            }
                        }
                    }
                }
            }
            // May be null when samples were stale, too close together in time, or gave zero
            // velocity; the ring is emptied either way.
            this.pendingVelocity = releaseVelocity;
            buffer.start = 0;
            buffer.count = 0;
            return SlideReleaseAction.SHOW_ACTION_AREA;
        }
        // Not a fling: any stored velocity and all samples are cleared.
        this.pendingVelocity = null;
        buffer.start = 0;
        buffer.count = 0;
        return SlideReleaseAction.RESET_SLIDE_STATE;
    }
}
