package unnamed;

/**
 * What a notification request is about (a task reminder, a day's summary, a recall, a timer
 * reminder). ScheduleSupport.buildNotificationKey turns it into the notification's key.
 */
public interface TriggerItem {
}
