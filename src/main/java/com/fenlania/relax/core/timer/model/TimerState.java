/*
 * Immutable snapshot tying a task UUID to a timer type and a status. copyWithStatus builds a new
 * snapshot for a status change instead of changing an existing one. equals and hashCode both cover
 * all three fields.
 */
package com.fenlania.relax.core.timer.model;

import unnamed.ObjectEquality;
import java.util.UUID;

import unnamed.TimerStatus;
import unnamed.TimerType;
import unnamed.WidgetRenderUtils;

public final class TimerState {
    public final UUID taskId;
    public final TimerType type;
    public final TimerStatus status;

    public TimerState(UUID taskId, TimerType type, TimerStatus status) {
        this.taskId = taskId;
        this.type = type;
        this.status = status;
    }

    // Copy of the given state with a different status.
    public static TimerState copyWithStatus(TimerState state, TimerStatus status) {
        // Reads the fields off state, so state must not be null; taskId and type carry over
        // unchanged.
        UUID taskId = state.taskId;
        TimerType type = state.type;
        return new TimerState(taskId, type, status);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TimerState)) {
            return false;
        }
        TimerState state = (TimerState) o;
        if (!ObjectEquality.equalsNullSafe(taskId, state.taskId)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(type, state.type)) {
            return false;
        }
        if (!ObjectEquality.equalsNullSafe(status, state.status)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on each field directly, so all three must be non-null here even though
        // equals tolerates nulls; the result is (h(taskId) * 31 + h(type)) * 31 + h(status).
        int result = taskId.hashCode() * 31;
        int withType = (type.hashCode() + result) * 31;
        return status.hashCode() + withType;
    }

    @Override
    public final String toString() {
        return "TimerState(taskId=" + taskId + ", type=" + type + ", status=" + status + ")";
    }
}
