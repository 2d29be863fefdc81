package unnamed;

/**
 * The aspect of a widget's preview in the gallery; the gallery adapter turns each into a
 * dimension ratio by its position.
 */
public enum WidgetPreviewShape {
    Square,
    TodayTasksWide,
    WeekTasksWide,
    CheckInTasksWide,
    Portrait
}
