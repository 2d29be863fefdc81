package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The timer route's arguments (NavigationGraph.timerRoute; TimerRouteArgsSerializer reads and writes
 * them): the mode, the task a Start opens, and the request a WidgetConflict answers, whose id is the
 * widget's pending task id (TimerActivity.handleNewIntent). The navigation envelope that carries a
 * route's payload is RouteEnvelope2.
 */
public final class RouteEnvelope {
    public static final Companion Companion = new Companion();
    public final RouteType type;
    public final String taskId;
    public final String requestId;

    public RouteEnvelope(RouteType type, String taskId, String requestId) {
        type.getClass();
        this.type = type;
        this.taskId = taskId;
        this.requestId = requestId;
    }

    public RouteEnvelope(RouteType type, String taskId) {
        this(type, taskId, null);
    }

    public RouteEnvelope(RouteType type) {
        this(type, null, null);
    }

    /**
     * The default-arguments form: bit 2 leaves taskId null, bit 4 leaves requestId null.
     */
    public RouteEnvelope(RouteType type, String taskId, String requestId, int mask) {
        this(type, (mask & 2) != 0 ? null : taskId, (mask & 4) != 0 ? null : requestId);
    }

    /**
     * The generated-serializer form: bit 0 of seenMask tells whether the mode was read; it is required.
     */
    public RouteEnvelope(int seenMask, RouteType type, String taskId, String requestId) {
        if ((seenMask & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TimerRouteArgsSerializer.INSTANCE.getDescriptor());
        }
        this.type = type;
        this.taskId = (seenMask & 2) == 0 ? null : taskId;
        this.requestId = (seenMask & 4) == 0 ? null : requestId;
    }

    public static final class Companion {
        public final KSerializer serializer() {
            return TimerRouteArgsSerializer.INSTANCE;
        }
    }
}
