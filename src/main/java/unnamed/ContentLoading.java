package unnamed;

/** StatisticsPeriodViewModel.anchorFlow while the session identity's goal list loads (SessionSuspendLambda 4). */
public final class ContentLoading {
    public static final ContentLoading INSTANCE = new ContentLoading();

    private ContentLoading() {
    }
}
