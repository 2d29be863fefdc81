package unnamed;

/** An entry an ItemMatcher compares (DispatchedAction 4). */
public interface ListEntry {
}
