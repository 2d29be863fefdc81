package unnamed;

/**
 * Implemented by SearchRouteHelpers.
 */
public interface SurfacePainter {
}
