/*
 * Selection modes: none, a single item, or a range.
 */
package unnamed;

public enum SelectionMode2 {
    None,
    Single,
    Range
}
