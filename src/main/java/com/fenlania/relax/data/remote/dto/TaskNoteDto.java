/*
 * Holds the text of one note, linked to a task by taskId, in seven private fields, with equals,
 * hashCode and toString derived from all of them. equals compares the fields in declaration order
 * and stops at the first difference. hashCode mixes the same fields with the multiplier 31, so
 * equal notes hash alike.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskNoteDto {

    private String id;

    private String taskId;

    private long createdAt;

    private int serverVersion;

    private Long lastUpdatedAt;

    private Boolean deleted;

    private String noteText;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskNoteDto)) return false;

        TaskNoteDto that = (TaskNoteDto) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(taskId, that.taskId)) return false;
        if (createdAt != that.createdAt) return false;
        if (serverVersion != that.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, that.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, that.deleted)) return false;
        // noteText may be null, and two notes that both have null text still match on this field.
        return Objects.equals(noteText, that.noteText);
    }

    @Override
    public int hashCode() {
        // id and taskId are hashed without a null guard, so both must be non-null when hashCode
        // runs.
        int result = id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 31 * result + (noteText != null ? noteText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TaskNoteDto(" +
                "id=" + id +
                ", taskId=" + taskId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", noteText=" + noteText +
                ')';
    }
}
