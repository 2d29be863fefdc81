package unnamed;

/**
 * Route arguments of the time-log editor (NavRoutes.timeLogEditRoute, opened as
 * CreateEditTimeLogActivity): the task, the time log being edited (null when creating one) and the
 * default date. TimerLogEditorRouteSerializer reads and writes it.
 */
public final class TimerLogEditorRoute {
    public final String taskId;
    public final String timeLogId;
    public final String defaultDate;

    public TimerLogEditorRoute(String taskId, String timeLogId, String defaultDate) {
        taskId.getClass();
        this.taskId = taskId;
        this.timeLogId = timeLogId;
        this.defaultDate = defaultDate;
    }

    /**
     * The generated-serializer form: bits 0, 1 and 2 of seenMask tell whether taskId, timeLogId and
     * defaultDate were read. taskId is required; the other two default to null.
     */
    public TimerLogEditorRoute(int seenMask, String taskId, String timeLogId, String defaultDate) {
        if ((seenMask & 1) != 1) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seenMask, 1, TimerLogEditorRouteSerializer.INSTANCE.getDescriptor());
        }
        this.taskId = taskId;
        this.timeLogId = (seenMask & 2) == 0 ? null : timeLogId;
        this.defaultDate = (seenMask & 4) == 0 ? null : defaultDate;
    }
}
