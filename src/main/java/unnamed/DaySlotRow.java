package unnamed;

/**
 * Implemented by Task2, EmptySegmentItem, MoreItem and SegmentPlaceholder (a day's calendar slots).
 */
public interface DaySlotRow {
}
