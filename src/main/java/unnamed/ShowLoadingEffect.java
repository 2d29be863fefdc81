package unnamed;

/**
 * Tells the user the subscription state is still loading.
 */
public final class ShowLoadingEffect implements GalleryEffect {
    public static final ShowLoadingEffect INSTANCE = new ShowLoadingEffect();

    private ShowLoadingEffect() {
    }
}
