/*
 * Holds one task's note text together with the bookkeeping values shared by the other task
 * records: id, owning taskId, creation time, server version, last-update time and deleted flag.
 * Instances are immutable, and withServerVersion returns a copy that changes only serverVersion.
 * equals and hashCode cover all seven fields in one order, and null optional fields hash as 0.
 */
package com.fenlania.relax.data.db.entity;

import unnamed.ErrorReporter;
import unnamed.HashCombiner;
import unnamed.StringBuilders;
import unnamed.WidgetRenderUtils;

public final class TaskNoteEntity$Serializable {

    private final String id;
    private final String taskId;
    private final long createdAt;
    private final int serverVersion;
    private final Long lastUpdatedAt;
    private final Boolean deleted;
    /**
     * May be null; hashCode adds 0 for it, and toString prints "null".
     */
    private final String noteText;

    public final String getId() {
        return this.id;
    }

    // Copies every field of the given entity, replacing only the server version.
    public static TaskNoteEntity$Serializable withServerVersion(TaskNoteEntity$Serializable serializable, int serverVersion) {
        // Makes a new instance because every field is final; the source is read directly, so a
        // null source throws.
        return new TaskNoteEntity$Serializable(serializable.id, serializable.taskId, serializable.createdAt, serverVersion, serializable.lastUpdatedAt, serializable.deleted, serializable.noteText);
    }

    /**
     * Stores the arguments unchecked; a null id is accepted here but makes hashCode throw later.
     */
    public TaskNoteEntity$Serializable(
            String id,
            String taskId,
            long createdAt,
            int serverVersion,
            Long lastUpdatedAt,
            Boolean deleted,
            String noteText
            ) {
        this.id = id;
        this.taskId = taskId;
        this.createdAt = createdAt;
        this.serverVersion = serverVersion;
        this.lastUpdatedAt = lastUpdatedAt;
        this.deleted = deleted;
        this.noteText = noteText;
    }

    public final String getTaskId() {
        return this.taskId;
    }

    public final long getCreatedAt() {
        return this.createdAt;
    }

    public final int getServerVersion() {
        return this.serverVersion;
    }

    public final Long getLastUpdatedAt() {
        return this.lastUpdatedAt;
    }

    public final Boolean getDeleted() {
        return this.deleted;
    }

    public final String getNoteText() {
        return this.noteText;
    }

    @Override
    public final String toString() {
        // Hands the builder, noteText and the closing ')' to a helper that finishes the string, so
        // long note text appears in full in the output.
        return StringBuilders.appendAndClose(new StringBuilder("Serializable(id=").append(this.id).append(", taskId=").append(this.taskId)
                .append(", createdAt=").append(this.createdAt).append(", serverVersion=").append(this.serverVersion)
                .append(", lastUpdatedAt=").append(this.lastUpdatedAt).append(", deleted=").append(this.deleted)
                .append(", noteText="), this.noteText, ')');
    }

    @Override
    public final int hashCode() {
        // id is dereferenced without a null guard. Each later step is (result + fieldHash) * 31;
        // for example, a running value of 1 with deleted false (hash 1237) gives (1 + 1237) * 31 =
        // 38378.
        int result = this.id.hashCode() * 31;
        result = StringBuilders.combineHash(this.taskId, result, 31);
        result = ErrorReporter.combineHash(this.createdAt, result, 31);
        result = WidgetRenderUtils.combineHash(this.serverVersion, result, 31);
        result = (result + (this.lastUpdatedAt == null ? 0 : this.lastUpdatedAt.hashCode())) * 31;
        result = (result + (this.deleted == null ? 0 : this.deleted.hashCode())) * 31;
        // The last field is added without multiplying, which ends the fold.
        result = result + (this.noteText == null ? 0 : this.noteText.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaskNoteEntity$Serializable)) {
            return false;
        } else {
            TaskNoteEntity$Serializable that = (TaskNoteEntity$Serializable) other;
            // The same order as hashCode is used, and the method returns at the first field that
            // differs.
            if (!HashCombiner.areEqual(this.id, that.id)) {
                return false;
            } else if (!HashCombiner.areEqual(this.taskId, that.taskId)) {
                return false;
            } else if (this.createdAt != that.createdAt) {
                return false;
            } else if (this.serverVersion != that.serverVersion) {
                return false;
            } else if (!HashCombiner.areEqual(this.lastUpdatedAt, that.lastUpdatedAt)) {
                return false;
            } else if (!HashCombiner.areEqual(this.deleted, that.deleted)) {
                return false;
            } else {
                return HashCombiner.areEqual(this.noteText, that.noteText);
            }
        }
    }
}
