package unnamed;

/**
 * Easing of a tween: the preset fast-out-slow-in curve (ordinal 0) or the standard cubic curve
 * (ordinal 1); RelaxUtils.createInterpolator maps them by ordinal.
 */
public enum MotionEasing {
    FastOutSlowIn,
    Standard
}
