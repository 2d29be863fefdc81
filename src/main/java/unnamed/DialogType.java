package unnamed;

/**
 * How a route's screen is presented (RouteSpec.presentation): a full screen or a bottom sheet.
 */
public enum DialogType {
    Screen,
    Sheet
}
