/*
 * Holds four corner measurers for a shape, plus a shared zero-size constant.
 */
package unnamed;

public final class CornerSizes {
    public static final AbsoluteSize ZERO = new AbsoluteSize(0.0f);
    public final RectMeasurer bottomLeft;
    public final RectMeasurer bottomRight;
    public final RectMeasurer topLeft;
    public final RectMeasurer topRight;

    /**
     * Arguments run topLeft, bottomRight, topRight, bottomLeft, so callers must pass bottomRight
     * second.
     */
    public CornerSizes(
            RectMeasurer topLeft,
            RectMeasurer bottomRight,
            RectMeasurer topRight,
            RectMeasurer bottomLeft
    ) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }
}
