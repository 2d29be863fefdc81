/*
 * Two display modes for a calendar: FULL or DISPLAY_ONLY.
 */
package unnamed;

public enum CalendarDisplayMode
{
    FULL,
    DISPLAY_ONLY;

}
