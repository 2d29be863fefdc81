package unnamed;

/** No goals for the signed-in identity: none signed in, or the loaded ones are another's (SessionSuspendLambda 4). */
public final class ContentMissing {
    public static final ContentMissing INSTANCE = new ContentMissing();

    private ContentMissing() {
    }
}
