/*
 * Adds no members and only extends EntryMarkerBase, so any implementer is also an EntryMarkerBase.
 */
package unnamed;

public interface GoalEntryMarker extends EntryMarkerBase {}
