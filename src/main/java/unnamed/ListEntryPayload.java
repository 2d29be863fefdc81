package unnamed;

/** A payload an ItemMatcher compares with a ListEntry (DispatchedAction 4). */
public interface ListEntryPayload {
}
