package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The timer-data sheet's route arguments (NavRoutes.taskTimerDataRoute): the day the sheet opens on,
 * as yyyy-MM-dd text. BottomSheetNavigator builds it with today's date, TimerDataDialog reads defaultDate.
 */
public final class TaskTimerDataRouteKey {
    public static final Companion Companion = new Companion();
    public final String defaultDate;

    public TaskTimerDataRouteKey(String defaultDate) {
        this.defaultDate = defaultDate;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof TaskTimerDataRouteKey && ObjectEquality.areEqual(this.defaultDate, ((TaskTimerDataRouteKey) other).defaultDate));
    }

    @Override
    public final int hashCode() {
        return this.defaultDate.hashCode();
    }

    @Override
    public final String toString() {
        return "TaskTimerDataRouteKey(defaultDate=" + this.defaultDate + ")";
    }

    /** Hands out the serializer the route spec encodes and decodes the payload with. */
    public static final class Companion {
        public final KSerializer serializer() {
            return TaskTimerDataRouteKeySerializer.INSTANCE;
        }
    }
}
