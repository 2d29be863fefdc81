/*
 * Seven named reasons a drag operation can fail, one enum constant each.
 */
package unnamed;

public enum DragFailureReason {
    MissingMovingTask,
    MissingPreviewPlacement,
    StalePlacement,
    EntitlementRestricted,
    MaximumDepthExceeded,
    MismatchedDragSession,
    MissingSnapshot;

    private DragFailureReason() {
    }
}
