/*
 * Names three widget actions, and their declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum WidgetAction {
    ClearInvalidActiveTimer,
    ClearNotifications,
    RefreshWidgets;
}
