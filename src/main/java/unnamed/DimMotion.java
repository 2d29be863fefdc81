package unnamed;

/**
 * How the dim behind a bottom sheet follows it.
 */
public enum DimMotion {
    FollowSlideOffset
}
