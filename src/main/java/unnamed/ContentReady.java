package unnamed;

import java.util.List;

/** StatisticsPeriodViewModel.anchorFlow once the session identity's goal list is in (SessionSuspendLambda 4). */
public final class ContentReady {
    public final List entries;

    public ContentReady(List entries) {
        this.entries = entries;
    }
}
