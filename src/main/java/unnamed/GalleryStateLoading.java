package unnamed;

/**
 * The gallery's subscription state while it is still being read.
 */
public final class GalleryStateLoading implements GalleryState {
    public static final GalleryStateLoading INSTANCE = new GalleryStateLoading();

    private GalleryStateLoading() {
    }
}
