package unnamed;

/**
 * A quick choice offered by the goal editor's date pickers: a day shift or a fixed date.
 */
public interface QuickItem {
}
