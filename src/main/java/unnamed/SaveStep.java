package unnamed;

/** The step of a widget config save that failed; WidgetConfigController reruns it by ordinal. */
public enum SaveStep {
    Persist,
    Refresh
}
