package unnamed;

/** An image item of a ContentItem list, keyed by its image. */
public final class ImageContent implements ContentItem {
    public final Object imageKey;

    public ImageContent(Object imageKey) {
        this.imageKey = imageKey;
    }
}
