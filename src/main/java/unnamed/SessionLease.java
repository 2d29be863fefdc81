package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

/**
 * A widget's edit lease: the provider and widget id it was taken for, the owner it belongs to, and
 * the provider and widget generations stored when it was taken. SessionStateStore writes and checks
 * it; the widget config screens save it under "widget_config_edit_lease".
 */
public final class SessionLease {
    public final DateAlarmRecord provider;
    public final int widgetId;
    public final OwnerEpoch owner;
    public final long epoch;
    public final long count;

    public SessionLease(DateAlarmRecord provider, int widgetId, OwnerEpoch owner, long epoch, long count) {
        provider.getClass();
        owner.getClass();
        this.provider = provider;
        this.widgetId = widgetId;
        this.owner = owner;
        this.epoch = epoch;
        this.count = count;
    }

    // The owner as a session identity; null when the lease has no signed-in owner.
    public final SessionIdentity getIdentity() {
        String userId = this.owner.ownerUserId;
        if (userId == null) {
            return null;
        }
        return new SessionIdentity(userId, this.owner.epoch);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionLease)) {
            return false;
        }
        SessionLease lease = (SessionLease) obj;
        return this.provider == lease.provider && this.widgetId == lease.widgetId && this.owner.equals(lease.owner)
                && this.epoch == lease.epoch && this.count == lease.count;
    }

    @Override
    public final int hashCode() {
        int result = (this.provider.hashCode() * 31 + this.widgetId) * 31;
        result = (this.owner.hashCode() + result) * 31;
        return (Long.hashCode(this.epoch) + result) * 31 + Long.hashCode(this.count);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SessionLease(provider=");
        sb.append(this.provider);
        sb.append(", widgetId=");
        sb.append(this.widgetId);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", epoch=");
        sb.append(this.epoch);
        sb.append(", count=");
        return HashCombiner.appendAndClose(sb, this.count, ')');
    }
}
