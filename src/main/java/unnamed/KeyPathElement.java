package unnamed;

/**
 * What KeyframeAnimation tells of each value change, under the name the animation and the lottie
 * contents (RepeaterContent, ShapeFillContent, AnimatableTransform) use: a ValueChangeListener.
 */
public interface KeyPathElement extends ValueChangeListener {
}
