package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * What makes two notification effect records the same effect for the replayer: the category, the
 * owner and the key of the payload (RecordReplayer.toKey). Phase, tag and trigger time are left
 * out.
 */
public final class ReplayKey {
    public final String category;
    public final SessionIdentity ownerIdentity;
    public final String payloadKey;

    public ReplayKey(String category, SessionIdentity ownerIdentity, String payloadKey) {
        this.category = category;
        this.ownerIdentity = ownerIdentity;
        this.payloadKey = payloadKey;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ReplayKey)) return false;
        ReplayKey key = (ReplayKey) other;
        return ObjectEquality.equalsNullSafe(category, key.category)
                && ObjectEquality.equalsNullSafe(ownerIdentity, key.ownerIdentity)
                && ObjectEquality.equalsNullSafe(payloadKey, key.payloadKey);
    }

    @Override
    public final int hashCode() {
        int result = category == null ? 0 : category.hashCode();
        result = 31 * result + (ownerIdentity == null ? 0 : ownerIdentity.hashCode());
        return 31 * result + (payloadKey == null ? 0 : payloadKey.hashCode());
    }

    @Override
    public final String toString() {
        return "ReplayKey(category=" + category + ", ownerIdentity=" + ownerIdentity + ", payloadKey=" + payloadKey + ')';
    }
}
