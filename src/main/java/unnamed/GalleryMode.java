package unnamed;

/**
 * The widget gallery's display mode, shared by the gallery screen and its list state.
 */
public final class GalleryMode {
    public final boolean enabled;

    public GalleryMode(boolean enabled) {
        this.enabled = enabled;
    }
}
