package unnamed;

/**
 * One widget in the widget gallery: its key, title and description strings, preview image,
 * whether it needs Pro, and its width and preview shape.
 */
public final class GalleryItem {
    public final String key;
    public final int title;
    public final int description;
    public final int imageRes;
    public final boolean isPro;
    public final WidgetWidth width;
    public final WidgetPreviewShape aspect;

    public GalleryItem(String key, int title, int description, int imageRes, boolean isPro, WidgetWidth width, WidgetPreviewShape aspect) {
        this.key = key;
        this.title = title;
        this.description = description;
        this.imageRes = imageRes;
        this.isPro = isPro;
        this.width = width;
        this.aspect = aspect;
    }
}
