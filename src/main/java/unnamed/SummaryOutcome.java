package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.Map;
import java.util.Set;

/**
 * What a summary send gives its sink (DailySummaryNotifier.sendDailySummary): the session, the
 * period, whether the effects were applied, the notification keys it built, each key's committed
 * flag, and a detail the daily send leaves null.
 */
public final class SummaryOutcome {
    public final SessionIdentity identity;
    public final SummaryPeriod period;
    public final boolean applied;
    public final Set keys;
    public final Map committed;
    public final Object detail;

    public SummaryOutcome(SessionIdentity identity, SummaryPeriod period, boolean applied, Set keys, Map committed, Object detail) {
        this.identity = identity;
        this.period = period;
        this.applied = applied;
        this.keys = keys;
        this.committed = committed;
        this.detail = detail;
    }

    @Override
    public final String toString() {
        return "SummaryOutcome(identity=" + this.identity + ", period=" + this.period + ", applied=" + this.applied
                + ", keys=" + this.keys + ", committed=" + this.committed + ", detail=" + this.detail + ")";
    }
}
