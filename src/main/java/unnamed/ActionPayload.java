package unnamed;

/**
 * The payload of a task action (TaskActionIdentity, TaskActionRequest): NoPayload, or FoldedValue
 * for SetFolded.
 */
public interface ActionPayload {
}
