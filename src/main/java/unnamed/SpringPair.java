package unnamed;

/**
 * Two card-settle springs: a stiff one and a soft one.
 */
public final class SpringPair {
    public final SpringMotionSpec stiff;
    public final SpringMotionSpec soft;

    public SpringPair(SpringMotionSpec stiff, SpringMotionSpec soft) {
        this.stiff = stiff;
        this.soft = soft;
    }
}
