/*
 * Immutable status event identified by a UUID key and a stable numeric id, carrying an optional
 * content and popup snapshot and a required source node. copyWith derives a modified copy, and
 * equals, hashCode and toString cover the five constructor fields.
 */
package unnamed;

import java.util.UUID;

public final class Task4 implements StatusEvent {
    public final UUID key;
    public final long stableId;
    public final StatusKey content;
    public final TaskCardPopupSnapshot popupSnapshot;
    public final TaskDetailsItem eventSourceNode;
    /**
     * Holds the same reference as key and is what getKey returns.
     */
    public final UUID keyCopy;

    /**
     * key and eventSourceNode must be non-null; content and popupSnapshot may be null.
     */
    public Task4(UUID key, long stableId, StatusKey content, TaskCardPopupSnapshot popupSnapshot, TaskDetailsItem eventSourceNode) {
        if (key == null) {
            throw new NullPointerException();
        }
        if (eventSourceNode == null) {
            throw new NullPointerException();
        }
        this.key = key;
        this.stableId = stableId;
        this.content = content;
        this.popupSnapshot = popupSnapshot;
        this.eventSourceNode = eventSourceNode;
        this.keyCopy = key;
    }

    /**
     * key, stableId and popupSnapshot always come from source, and content always comes from the
     * argument. Bit 16 of flags keeps the source's eventSourceNode, otherwise the argument is
     * used. For example, flags 16 with a null node copies the source node, while flags 0 with a
     * null node throws NullPointerException.
     */
    public static Task4 copyWith(Task4 source, StatusKey content, TaskDetailsItem eventSourceNode, int flags) {
        UUID key = source.key;
        long stableId = source.stableId;
        TaskCardPopupSnapshot popupSnapshot = source.popupSnapshot;
        if ((flags & 16) != 0) {
            eventSourceNode = source.eventSourceNode;
        }
        if (key == null) {
            throw new NullPointerException();
        }
        if (eventSourceNode == null) {
            throw new NullPointerException();
        }
        return new Task4(key, stableId, content, popupSnapshot, eventSourceNode);
    }

    @Override
    public final long getStableId() {
        return this.stableId;
    }

    @Override
    public final UUID getKey() {
        return this.keyCopy;
    }

    @Override
    public final Object getEventSourceNode() {
        return this.eventSourceNode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Task4) {
            Task4 other = (Task4) obj;
            // keyCopy is left out, as it always mirrors key.
            return ObjectEquality.equalsNullSafe(this.key, other.key) && this.stableId == other.stableId && ObjectEquality.equalsNullSafe(this.content, other.content) && ObjectEquality.equalsNullSafe(this.popupSnapshot, other.popupSnapshot) && ObjectEquality.equalsNullSafe(this.eventSourceNode, other.eventSourceNode);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = this.key.hashCode();
        result = (result * 31) + Long.hashCode(this.stableId);
        // Null content and popupSnapshot contribute 0; key and eventSourceNode are non-null by
        // construction.
        result = (result * 31) + (this.content == null ? 0 : this.content.hashCode());
        result = (result * 31) + (this.popupSnapshot == null ? 0 : this.popupSnapshot.hashCode());
        result = (result * 31) + this.eventSourceNode.hashCode();
        return result;
    }

    public final String toString() {
        return "Task(key=" + this.key + ", stableId=" + this.stableId + ", content=" + this.content + ", popupSnapshot=" + this.popupSnapshot + ", eventSourceNode=" + this.eventSourceNode + ")";
    }
}
