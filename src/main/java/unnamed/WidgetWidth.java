/*
 * Two widget widths, half and full, with no other members.
 */
package unnamed;

public enum WidgetWidth {
    HalfWidth,
    FullWidth
}
