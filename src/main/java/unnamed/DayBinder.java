package unnamed;

import com.kizitonwose.calendar.view.Binder;

/**
 * The binder a calendar's day views are bound with, as a day's config (DayConfig) carries it: the
 * calendar library's binder (create makes the holder of a day view, bind shows a day in it).
 */
public interface DayBinder extends Binder {
}
