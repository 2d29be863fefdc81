/*
 * Contract for a float range backed by Lottie keyframes, with membership tests, progress bounds
 * and an emptiness check.
 */
package unnamed;

public interface FloatRange {
    boolean containsValue(float value);
    boolean containsEdge(float value);
    float getStartDelayProgress();
    float getEndProgress();
    
    com.airbnb.lottie.value.Keyframe getIterator();
    boolean isEmpty();
}
