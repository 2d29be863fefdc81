/*
 * Serializable route value for the timer screen: a required RouteType mode plus an optional task
 * id, app widget id, owner user id and pending task id. The flag-based constructor builds it from
 * decoded fields, and equality, hashing and toString cover all five fields with null-safe handling
 * of the optional ones.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class TimerRouteV1 {
    public static final TimerRouteV1Companion Companion = new TimerRouteV1Companion();

    public final RouteType mode;
    public final String taskId;
    public final Integer appWidgetId;
    public final String ownerUserId;
    public final String pendingTaskId;

    // Bits of i mark which fields are present; mode is required, absent others become null.
    public TimerRouteV1(int i, RouteType routeType, String str, Integer num, String str2, String str3) {
        // Flags 5 (1 | 4) set mode and appWidgetId and leave taskId, ownerUserId and pendingTaskId
        // null; flags without bit 1, such as 6, fail.
        if ((i & 1) != 0) {
            this.mode = routeType;
            if ((i & 2) == 0) {
                this.taskId = null;
            } else {
                this.taskId = str;
            }
            if ((i & 4) == 0) {
                this.appWidgetId = null;
            } else {
                this.appWidgetId = num;
            }
            if ((i & 8) == 0) {
                this.ownerUserId = null;
            } else {
                this.ownerUserId = str2;
            }
            if ((i & 16) == 0) {
                this.pendingTaskId = null;
                return;
            } else {
                this.pendingTaskId = str3;
                return;
            }
        }
        // Reports the missing required field against the serializer's descriptor; the throw after
        // it ends the path so the final fields need no values on it.
        ProfileUtils.throwInvalidFlags(i, 1, TimerRouteSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    /**
     * One entry per field in declaration order; only mode has a serializer here, created lazily in
     * PUBLICATION mode, so concurrent first uses may each build one but all see a single published
     * value.
     */
    public static final Lazy[] childSerializers = {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ConstantProvider(10)), null, null, null, null};

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerRouteV1)) {
            return false;
        }
        TimerRouteV1 route = (TimerRouteV1) obj;
        return this.mode == route.mode
                && ObjectEquality.equalsNullSafe(this.taskId, route.taskId)
                && ObjectEquality.equalsNullSafe(this.appWidgetId, route.appWidgetId)
                && ObjectEquality.equalsNullSafe(this.ownerUserId, route.ownerUserId)
                && ObjectEquality.equalsNullSafe(this.pendingTaskId, route.pendingTaskId);
    }

    @Override
    public final int hashCode() {
        // Calls mode.hashCode() directly, so mode must be non-null; each null optional field adds
        // 0, so with only mode set the result is mode.hashCode() * 31^4.
        int mode = this.mode.hashCode() * 31;
        String taskId = this.taskId;
        int taskIdHash = taskId == null ? 0 : taskId.hashCode();
        int modeTaskIdHash = (taskIdHash + mode) * 31;
        Integer appWidgetId = this.appWidgetId;
        int appWidgetIdHash = (modeTaskIdHash + (appWidgetId == null ? 0 : appWidgetId.hashCode())) * 31;
        String ownerUserId = this.ownerUserId;
        int i3 = (appWidgetIdHash + (ownerUserId == null ? 0 : ownerUserId.hashCode())) * 31;
        String str2 = this.pendingTaskId;
        return i3 + (str2 != null ? str2.hashCode() : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TimerRouteV1(mode=");
        sb.append(this.mode);
        sb.append(", taskId=");
        sb.append(this.taskId);
        sb.append(", appWidgetId=");
        sb.append(this.appWidgetId);
        sb.append(", ownerUserId=");
        sb.append(this.ownerUserId);
        sb.append(", pendingTaskId=");
        return StringBuilders.appendStringAndClose(sb, this.pendingTaskId, ')');
    }
}
