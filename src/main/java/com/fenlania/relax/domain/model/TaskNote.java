/*
 * Holds one immutable note for a task: the user id, the note's own UUID, the UUID of the task it
 * belongs to, a creation time as a long, and optional text. The constructor stores the values once
 * and the getters read them back. equals, hashCode and toString all cover the same five fields, so
 * two notes with identical values act as the same key in a set or map.
 */
package com.fenlania.relax.domain.model;

import unnamed.ObjectEquality;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.WidgetRenderUtils;

/**
 * Every field is final and there are no setters, so an edited note has to be a new instance.
 */
public final class TaskNote {
    @NotNull
    private final String userId;

    @NotNull
    private final UUID id;

    @NotNull
    private final UUID taskId;
    private final long createdAt;

    @Nullable
    private final String noteText;

    public TaskNote(@NotNull String userId, @NotNull UUID id, @NotNull UUID taskId, long createdAt, @Nullable String noteText) {
        this.userId = userId;
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.noteText = noteText;
    }

    public final long getCreatedAt() {
        return createdAt;
    }

    @NotNull
    public final UUID getId() {
        return id;
    }

    @Nullable
    public final String getNoteText() {
        return noteText;
    }

    @NotNull
    public final UUID getTaskId() {
        return taskId;
    }

    @NotNull
    public final String getUserId() {
        return userId;
    }

    /**
     * Compares all five fields: the references through ObjectEquality.equalsNullSafe, and
     * createdAt with !=. The class is final, so the instanceof test never admits a subclass that
     * carries extra state.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TaskNote)) return false;
        TaskNote taskNote = (TaskNote) other;
        if (!ObjectEquality.equalsNullSafe(userId, taskNote.userId)) return false;
        if (!ObjectEquality.equalsNullSafe(id, taskNote.id)) return false;
        if (!ObjectEquality.equalsNullSafe(taskId, taskNote.taskId)) return false;
        if (createdAt != taskNote.createdAt) return false;
        if (!ObjectEquality.equalsNullSafe(noteText, taskNote.noteText)) return false;
        return true;
    }

    /**
     * Folds the fields in the same order as equals, using the multiplier 31. A null noteText adds
     * 0. userId, id and taskId are dereferenced directly, so they must be non-null, as their
     * annotations state.
     */
    @Override
    public int hashCode() {
        int result = userId.hashCode();
        result = 31 * result + id.hashCode();
        result = 31 * result + taskId.hashCode();
        result = 31 * result + Long.hashCode(createdAt);
        result = 31 * result + (noteText == null ? 0 : noteText.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TaskNote(userId=" + userId + ", id=" + id + ", taskId=" + taskId + ", createdAt=" + createdAt + ", noteText=" + noteText + ')';
    }
}
