package unnamed;

/**
 * Row layout of the check-in and progress widgets, picked from the widget's width: Comfortable
 * from 300 dp up, Compact below.
 */
public enum WidgetLayoutMode {
    Compact,
    Comfortable
}
