package unnamed;

/**
 * What a widget click asks for: open a task's details, toggle its completion, or open the widget's
 * config screen.
 */
public enum WidgetActionType {
    OpenDetails,
    ToggleCompletion,
    OpenConfig
}
