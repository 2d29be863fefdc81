package unnamed;

/**
 * Float helpers of the item animations.
 */
public final class MathUtils {

    private MathUtils() {
    }

    /**
     * The point at fraction of the way from start to end, counted from base. ItemTouchHelper's
     * recover animations pass their start offset as both start and base.
     */
    public static float interpolate(float end, float start, float fraction, float base) {
        return (end - start) * fraction + base;
    }
}
