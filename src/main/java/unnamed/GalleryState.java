package unnamed;

/**
 * What the widget gallery knows of the Pro subscription: still loading, or known (GalleryToggle).
 */
public interface GalleryState {
}
