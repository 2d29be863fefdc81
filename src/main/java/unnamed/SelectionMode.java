/*
 * The two selection modes: a single item or a range.
 */
package unnamed;

public enum SelectionMode {
    Single,
    Range
}
