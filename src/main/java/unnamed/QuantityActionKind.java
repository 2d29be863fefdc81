package unnamed;

/**
 * The daily-goal actions the task editor tracks: the goal typed in (Edit) or the suggested goal
 * taken (ApplySuggestion). Each carries its analytics event name, as QuantityAction does.
 */
public enum QuantityActionKind {
    Edit("task_tap_quantity_daily_target_edit"),
    ApplySuggestion("task_tap_quantity_daily_target_suggestion");

    public final String key;

    QuantityActionKind(String key) {
        this.key = key;
    }
}
