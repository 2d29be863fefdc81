package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * An access decision not yet settled for its identity; StatisticsPeriodViewModel treats it as no
 * access. (Nothing in the tree makes one yet: SubscriptionRepository publishes SessionError while
 * it fetches.)
 */
public final class PendingAccess implements AccessDecision {
    public final SessionIdentity ownerIdentity;

    public PendingAccess(SessionIdentity ownerIdentity) {
        this.ownerIdentity = ownerIdentity;
    }

    @Override
    public final SessionIdentity getOwnerIdentity() {
        return ownerIdentity;
    }
}
