/*
 * Enumerates three reminder triggers as a fixed set of choices.
 */
package unnamed;

public enum ReminderTrigger {
    FlexibleReminder,
    WidgetMidnightRefresh,
    CountDownCompletion
}
