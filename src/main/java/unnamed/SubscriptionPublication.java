/*
 * Value object pairing a session identity and a pro subscription, either of which may be null,
 * with an access decision snapshot; equality and hashing cover all three.
 */
package unnamed;

import com.fenlania.relax.domain.model.ProSubscription;
import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class SubscriptionPublication {
    public final SessionIdentity ownerIdentity;
    public final ProSubscription plan;
    public final AccessDecision proAccessSnapshot;

    public SubscriptionPublication(SessionIdentity ownerIdentity, ProSubscription plan, AccessDecision proAccessSnapshot) {
        this.ownerIdentity = ownerIdentity;
        this.plan = plan;
        this.proAccessSnapshot = proAccessSnapshot;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubscriptionPublication)) {
            return false;
        }
        SubscriptionPublication subscriptionPublication = (SubscriptionPublication) obj;
        // ownerIdentity and plan compare null-safely, but proAccessSnapshot is dereferenced
        // directly, so a null snapshot throws here and in hashCode.
        if (!ObjectEquality.equalsNullSafe(ownerIdentity, subscriptionPublication.ownerIdentity) || !ObjectEquality.equalsNullSafe(plan, subscriptionPublication.plan) || !proAccessSnapshot.equals(subscriptionPublication.proAccessSnapshot)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        SessionIdentity sessionIdentity = ownerIdentity;
        int planHash = 0;
        // Null fields contribute 0, and the result is (ownerHash*31 + planHash)*31 + snapshotHash;
        // for example, when both identity and plan are null, the result is just the snapshot's
        // hash.
        int ownerHash = (sessionIdentity == null ? 0 : sessionIdentity.hashCode()) * 31;
        ProSubscription sessionRequest = plan;
        if (sessionRequest != null) {
            planHash = sessionRequest.hashCode();
        }
        return proAccessSnapshot.hashCode() + ((ownerHash + planHash) * 31);
    }

    public String toString() {
        return "SubscriptionPublication(ownerIdentity=" + ownerIdentity + ", plan=" + plan + ", proAccessSnapshot=" + proAccessSnapshot + ")";
    }
}
