package unnamed;

/** Whether a list entry and a payload go together (DispatchedAction 4). */
public interface ItemMatcher {
    boolean matches(ListEntry entry, ListEntryPayload payload);
}
