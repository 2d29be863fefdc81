package unnamed;

/**
 * Opens the Pro subscription screen; source names the gallery item that asked.
 */
public final class OpenSubscriptionEffect implements GalleryEffect {
    public final String source;

    public OpenSubscriptionEffect(String source) {
        this.source = source;
    }
}
