/*
 * Serializable route value with a required mode and four optional fields, built through a
 * presence-bitmask constructor. Fields whose bit is clear are set to null whatever argument was
 * passed. A missing mode bit is rejected with the descriptor of LegacyTimerRouteSerializer.
 * Equality, hashing and text cover all five fields.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class LegacyTimerRoute {
    public static final LegacyTimerRouteCompanion Companion = new LegacyTimerRouteCompanion();
    /**
     * One lazy serializer slot per field, in declaration order; only mode has one. PUBLICATION
     * mode lets concurrent first calls each compute, but they all see a single published value.
     */
    public static final Lazy[] childSerializers;
    public final RouteType mode;
    public final String taskId;
    public final Integer appWidgetId;
    public final String ownerUserId;
    public final String pendingTaskId;

    static {
        ClosableCube cubeVar = new ClosableCube(8);
        childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, cubeVar), null, null, null, null};
    }

    // Each bit of i marks a field that was present; the mode bit is required.
    public LegacyTimerRoute(int i, RouteType mode, String taskId, Integer appWidgetId, String ownerUserId, String pendingTaskId) {
        // Bit 0 must be set. For example, i = 5 (binary 101) passes and keeps mode and
        // appWidgetId, while taskId, ownerUserId and pendingTaskId become null.
        if (1 != (i & 1)) {
            // Reports the given flags, the required mask 1 and the serializer's descriptor.
            ProfileUtils.throwInvalidFlags(i, 1, LegacyTimerRouteSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mode = mode;
        if ((i & 2) == 0) {
            this.taskId = null;
        } else {
            this.taskId = taskId;
        }
        if ((i & 4) == 0) {
            this.appWidgetId = null;
        } else {
            this.appWidgetId = appWidgetId;
        }
        if ((i & 8) == 0) {
            this.ownerUserId = null;
        } else {
            this.ownerUserId = ownerUserId;
        }
        if ((i & 16) == 0) {
            this.pendingTaskId = null;
        } else {
            this.pendingTaskId = pendingTaskId;
        }
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LegacyTimerRoute)) {
            return false;
        }
        LegacyTimerRoute route = (LegacyTimerRoute) other;
        if (this.mode != route.mode) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.taskId, route.taskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.appWidgetId, route.appWidgetId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.ownerUserId, route.ownerUserId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(this.pendingTaskId, route.pendingTaskId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // mode must be non-null. Each nullable field adds 0 when null, within the chain of
        // multiplications by 31.
        int hash = this.mode.hashCode() * 31;
        String str = this.taskId;
        int hash2 = (hash + (str == null ? 0 : str.hashCode())) * 31;
        Integer num = this.appWidgetId;
        int hash3 = (hash2 + (num == null ? 0 : num.hashCode())) * 31;
        String str2 = this.ownerUserId;
        int hash4 = (hash3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.pendingTaskId;
        return hash4 + (str3 != null ? str3.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LegacyTimerRouteV1(mode=");
        sb.append(this.mode);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(", ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", pendingTaskId=");
        return StringBuilders.closeWithString(sb, this.pendingTaskId, ')');
    }
}
