/*
 * Immutable record of a notification's send status, instance id, owner session, received-by-user
 * flag and presentation id. Instances come from a bitmask constructor that fills defaults, or from
 * copy, which rebuilds an instance with chosen fields replaced. isInactive classifies the status,
 * and equals, hashCode and toString cover all five fields.
 */
package unnamed;

import com.fenlania.relax.domain.port.session.SessionIdentity;

public final class NotificationDiagnosticState {
    public final MessageSendState status;
    public final String instanceId;
    public final SessionIdentity owner;
    public final boolean receivedByUser;
    public final String presentationId;

    /**
     * Bits 1, 2 and 4 of i replace status with Unknown and instanceId or owner with null.
     * receivedByUser always starts false and presentationId null. For example, i = 6 keeps status
     * and clears both others.
     */
    public NotificationDiagnosticState(MessageSendState status, String instanceId, SessionIdentity owner, int i) {
        this((i & 1) != 0 ? MessageSendState.Unknown : status, (i & 2) != 0 ? null : instanceId, (i & 4) != 0 ? null : owner, false, null);
    }

    /**
     * Bits 1, 8 and 16 keep the current status, receivedByUser and presentationId instead of the
     * passed values. instanceId and owner are always carried over. With i = 9, only presentationId
     * changes, to str.
     */
    public static NotificationDiagnosticState copy(NotificationDiagnosticState notificationDiagnosticState, MessageSendState messageSendState, boolean z, String str, int i) {
        if ((i & 1) != 0) {
            messageSendState = notificationDiagnosticState.status;
        }
        MessageSendState status = messageSendState;
        String instanceId = notificationDiagnosticState.instanceId;
        SessionIdentity owner = notificationDiagnosticState.owner;
        if ((i & 8) != 0) {
            z = notificationDiagnosticState.receivedByUser;
        }
        boolean z2 = z;
        if ((i & 16) != 0) {
            str = notificationDiagnosticState.presentationId;
        }
        String presentationId = str;
        return new NotificationDiagnosticState(status, instanceId, owner, z2, presentationId);
    }

    public final boolean isInactive() {
        MessageSendState messageSendState = this.status;
        // A failed send still counts as active while it has an instanceId; Idle and Cancelled are
        // inactive regardless.
        return messageSendState == MessageSendState.Idle || messageSendState == MessageSendState.Cancelled || (messageSendState == MessageSendState.Failed && this.instanceId == null);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationDiagnosticState)) {
            return false;
        }
        NotificationDiagnosticState that = (NotificationDiagnosticState) other;
        if (this.status != that.status || !ObjectEquality.equalsNullSafe(this.instanceId, that.instanceId) || !ObjectEquality.equalsNullSafe(this.owner, that.owner)) {
            return false;
        }
        if (this.receivedByUser != that.receivedByUser) {
            return false;
        }
        return ObjectEquality.equalsNullSafe(this.presentationId, that.presentationId);
    }

    @Override
    public final int hashCode() {
        // status must be non-null here since its hashCode is called directly, while the other
        // object fields hash as 0 when null.
        int result = this.status.hashCode() * 31;
        String str = this.instanceId;
        int result2 = (result + (str == null ? 0 : str.hashCode())) * 31;
        SessionIdentity sessionIdentity = this.owner;
        int result3 = HashCombiner.hashWithBoolean((result2 + (sessionIdentity == null ? 0 : sessionIdentity.hashCode())) * 31, 31, this.receivedByUser);
        String str2 = this.presentationId;
        return result3 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("NotificationDiagnosticState(status=");
        sb.append(this.status);
        sb.append(", instanceId=");
        sb.append(this.instanceId);
        sb.append(", owner=");
        sb.append(this.owner);
        sb.append(", receivedByUser=");
        sb.append(this.receivedByUser);
        sb.append(", presentationId=");
        return StringBuilders.appendAndClose(sb, this.presentationId, ')');
    }

    /**
     * Main constructor: stores the five values as given, with no checks.
     */
    public NotificationDiagnosticState(MessageSendState messageSendState, String str, SessionIdentity sessionIdentity, boolean z, String str2) {
        this.status = messageSendState;
        this.instanceId = str;
        this.owner = sessionIdentity;
        this.receivedByUser = z;
        this.presentationId = str2;
    }
}
