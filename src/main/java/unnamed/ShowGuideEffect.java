package unnamed;

/**
 * Shows the add guide of a widget gallery item.
 */
public final class ShowGuideEffect implements GalleryEffect {
    public final String guideId;

    public ShowGuideEffect(String guideId) {
        this.guideId = guideId;
    }
}
