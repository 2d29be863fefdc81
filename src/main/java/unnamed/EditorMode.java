/*
 * Lists the two editor modes, Create and Edit, in ordinal order.
 */
package unnamed;

public enum EditorMode {
    Create,
    Edit
}
