package unnamed;

/** StatisticsPeriodViewModel.anchorFlow with no identity, or a list loading or loaded for another one (SessionSuspendLambda 4). */
public final class ContentMissing {
    public static final ContentMissing INSTANCE = new ContentMissing();

    private ContentMissing() {
    }
}
