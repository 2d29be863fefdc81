/*
 * Holds the done and quit state of one task, linked by taskId, in ten private fields, with
 * value-based equals, hashCode and toString. Each flag and its paired Long value are separate
 * boxed fields, so each may be null on its own, and equals checks them one by one. hashCode needs
 * id and taskId to be non-null, and it mixes the fields in the same order that equals compares
 * them.
 */
package com.fenlania.relax.data.remote.dto;

import java.util.Objects;

public final class TaskStatusDto {

    private String id;

    private String taskId;

    private long createdAt;

    private int serverVersion;

    private Long lastUpdatedAt;

    private Boolean deleted;

    /**
     * isDone and isQuit are Boolean, so null, true and false are three distinct states for equals,
     * and they hash to 0, 1231 and 1237.
     */
    private Boolean isDone;

    /**
     * Boxed Long, so it can be null; a stored 0 and a null both hash to 0, but equals treats them
     * as different.
     */
    private Long doneDate;

    private Boolean isQuit;

    private Long quitDate;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TaskStatusDto)) return false;

        TaskStatusDto that = (TaskStatusDto) o;

        if (!Objects.equals(id, that.id)) return false;
        if (!Objects.equals(taskId, that.taskId)) return false;
        if (createdAt != that.createdAt) return false;
        if (serverVersion != that.serverVersion) return false;
        if (!Objects.equals(lastUpdatedAt, that.lastUpdatedAt))
            return false;
        if (!Objects.equals(deleted, that.deleted)) return false;
        // Each flag is checked before its paired value. Since every field must match, this order
        // only decides where a mismatch ends the check.
        if (!Objects.equals(isDone, that.isDone)) return false;
        if (!Objects.equals(doneDate, that.doneDate)) return false;
        if (!Objects.equals(isQuit, that.isQuit)) return false;
        return Objects.equals(quitDate, that.quitDate);
    }

    @Override
    public int hashCode() {
        // id and taskId are dereferenced without a null guard, so both must be non-null before
        // hashing.
        int result = id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + serverVersion;
        result = 31 * result + (lastUpdatedAt != null ? lastUpdatedAt.hashCode() : 0);
        result = 31 * result + (deleted != null ? deleted.hashCode() : 0);
        result = 31 * result + (isDone != null ? isDone.hashCode() : 0);
        result = 31 * result + (doneDate != null ? doneDate.hashCode() : 0);
        result = 31 * result + (isQuit != null ? isQuit.hashCode() : 0);
        result = 31 * result + (quitDate != null ? quitDate.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Unset boxed fields print as null, so a task never marked done shows isDone=null,
        // doneDate=null.
        return "TaskStatusDto(" +
                "id=" + id +
                ", taskId=" + taskId +
                ", createdAt=" + createdAt +
                ", serverVersion=" + serverVersion +
                ", lastUpdatedAt=" + lastUpdatedAt +
                ", deleted=" + deleted +
                ", isDone=" + isDone +
                ", doneDate=" + doneDate +
                ", isQuit=" + isQuit +
                ", quitDate=" + quitDate +
                ')';
    }
}
