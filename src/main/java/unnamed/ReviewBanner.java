package unnamed;

/**
 * One review of the Pro subscription screen's pager: the reviewer name as shown and the string
 * resources of its title and text, resolved when the page is built.
 */
public final class ReviewBanner {
    public final String authorName;
    public final int titleRes;
    public final int descRes;

    public ReviewBanner(String authorName, int titleRes, int descRes) {
        this.authorName = authorName;
        this.titleRes = titleRes;
        this.descRes = descRes;
    }
}
