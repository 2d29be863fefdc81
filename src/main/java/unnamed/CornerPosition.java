/*
 * Enumerates four position values: Single, Top, Middle and Bottom.
 */
package unnamed;

public enum CornerPosition {
    Single,
    Top,
    Middle,
    Bottom
}
