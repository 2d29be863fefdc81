/*
 * Two-constant enum; Schedule has ordinal 0 and Cancel has ordinal 1.
 */
package unnamed;

public enum ScheduleAction {
    Schedule,
    Cancel;
}
