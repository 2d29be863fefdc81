/*
 * Names the four widget size kinds.
 */
package unnamed;

public enum WidgetSize {
    Square,
    Rectangle,
    SeventhWidth,
    FreeForm
}
