/*
 * Lists the two reminder modes, FlexibleReminder and CountDownCompletion.
 */
package unnamed;

public enum ReminderMode {
    FlexibleReminder,
    CountDownCompletion
}
