/*
 * Enumerates the four notification categories.
 */
package unnamed;

public enum NotificationType{
	TaskReminder,
	DailySummary,
	UserCallback,
	TimerReminder,
}
