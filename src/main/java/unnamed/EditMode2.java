/*
 * Two constants, Create and Edit, with ordinals 0 and 1 in declaration order.
 */
package unnamed;

public enum EditMode2 {
    Create,
    Edit
}
