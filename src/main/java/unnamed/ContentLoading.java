package unnamed;

/** The signed-in identity's goals are still loading (SessionSuspendLambda 4). */
public final class ContentLoading {
    public static final ContentLoading INSTANCE = new ContentLoading();

    private ContentLoading() {
    }
}
