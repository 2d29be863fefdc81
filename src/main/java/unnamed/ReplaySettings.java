package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The clock (current time in milliseconds) and the refresh reason a RecordReplayer works with,
 * as FeedbackSink.createReadReconciler builds them.
 */
public final class ReplaySettings {
    public final Function0 clock;
    public final RefreshReason reason;

    public ReplaySettings(Function0 clock, RefreshReason reason) {
        this.clock = clock;
        this.reason = reason;
    }
}
