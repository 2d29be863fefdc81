/*
 * Value key for one quantity-log creation, made of route, session owner, UUID and creation time.
 * equals, hashCode and toString all cover these four fields, so two identities are equal only when
 * all four match.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

import java.util.UUID;

public final class QuantityLogCreationIdentity {
    public final QuantityLogEditorRouteIdentity route;
    public final SessionIdentity owner;
    public final UUID id;
    public final long createdAt;

    public QuantityLogCreationIdentity(QuantityLogEditorRouteIdentity route, SessionIdentity owner, UUID id, long createdAt) {
        // Only id is checked, and a null id throws NullPointerException; route and owner must also
        // be non-null because equals and hashCode call methods on them.
        id.getClass();
        this.route = route;
        this.owner = owner;
        this.id = id;
        this.createdAt = createdAt;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof QuantityLogCreationIdentity) {
            QuantityLogCreationIdentity other2 = (QuantityLogCreationIdentity) other;
            if (this.route.equals(other2.route)) {
                SessionIdentity sessionIdentity = this.owner;
                if (sessionIdentity.equals(other2.owner) && ObjectEquality.equalsNullSafe(this.id, other2.id) && this.createdAt == other2.createdAt) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int hashCode = this.route.hashCode();
        // Combines route, owner and id with the usual 31 multiplier, then adds the hash of
        // createdAt.
        return Long.hashCode(this.createdAt) + ErrorReporter.hashCombine((this.owner.hashCode() + (hashCode * 31)) * 31, 31, this.id);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("QuantityLogCreationIdentity(route=");
        sb.append(this.route);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", id=");
        sb.append(this.id);
        sb.append(", createdAt=");
        return StringBuilders.appendLong(sb, this.createdAt, ')');
    }
}
