/*
 * Immutable value linking a task UUID to a timer type and a timer status, compared field by field
 * through ObjectEquality. One JSON converter is built in the static initialiser, with adapters for
 * the type and status classes, and held in a class-wide field. copyWithStatus derives a new state
 * from an existing one by replacing only the status.
 */
package com.fenlania.relax.feature.timer;

import unnamed.ObjectEquality;
import java.util.UUID;

import unnamed.JsonConverter;
import unnamed.JsonConverterBuilder;
import unnamed.JsonValueAdapter;
import unnamed.TimerStateCompanion;
import unnamed.TimerStatus;
import unnamed.TimerType;

public final class TimerState {
    private static final JsonConverter gson;
    public static final TimerStateCompanion Companion = new TimerStateCompanion();
    private final UUID taskId;
    private final TimerType type;
    private final TimerStatus status;

    static {
        JsonConverterBuilder builder = new JsonConverterBuilder();
        // Both adapters are registered on the builder before build(), because the stored converter
        // is the built result.
        builder.registerAdapter(TimerType.class, new JsonValueAdapter(3));
        builder.registerAdapter(TimerStatus.class, new JsonValueAdapter(2));
        gson = builder.build();
    }

    public TimerState(UUID taskId, TimerType type, TimerStatus status) {
        this.taskId = taskId;
        this.type = type;
        this.status = status;
    }

    /**
     * Reads the given state's fields directly, so timerState must be non-null; taskId and type
     * carry over unchanged and the new status is not checked.
     */
    public static TimerState copyWithStatus(TimerState timerState, TimerStatus status) {
        UUID taskId = timerState.taskId;
        TimerType type = timerState.type;
        return new TimerState(taskId, type, status);
    }

    public final TimerStatus getStatus() {
        return this.status;
    }

    public final UUID getTaskId() {
        return this.taskId;
    }

    public final TimerType getType() {
        return this.type;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimerState)) {
            return false;
        }
        TimerState timerState = (TimerState) obj;
        return ObjectEquality.areEqual(this.taskId, timerState.taskId) && ObjectEquality.areEqual(this.type, timerState.type) && ObjectEquality.areEqual(this.status, timerState.status);
    }

    public final int hashCode() {
        // Calls hashCode on every field, so hashing needs all three to be non-null; the value is
        // (taskId hash * 31 + type hash) * 31 + status hash.
        return this.status.hashCode() + ((this.type.hashCode() + (this.taskId.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "TimerState(taskId=" + this.taskId + ", type=" + this.type + ", status=" + this.status + ")";
    }
}
