package unnamed;

/**
 * A float interval offering bounds, membership checks, emptiness and iteration.
 */
public interface FloatRange {
    boolean containsValue(float value);
    boolean containsEdge(float value);
    float getMaxValue();
    float getMinValue();
    
    kotlin.collections.FloatIterator getIterator();
    boolean isEmpty();
}
